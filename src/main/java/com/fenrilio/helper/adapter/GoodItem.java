/*
 * Holds one product line's count, price and integral, and on construction records its ShopItem and
 * appends itself to that shop's goods list.
 */
package com.fenrilio.helper.adapter;

import java.io.Serializable;

public class GoodItem extends CarItem implements Serializable{

	private static final long serialVersionUID = 1L;
	public int number;
	public float price;
	public int integral;
	public ShopItem shopItem;
	
	public GoodItem(ShopItem shopItem) {
		try {
			this.shopItem=shopItem;
			shopItem.goods.add(this);
		} catch (Exception e) {
		}
		
	}

}
