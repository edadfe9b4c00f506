/*
 * Holds a shop's summary row, always flagged as a total, and links itself both ways with the given
 * ShopItem.
 */
package com.fenrilio.helper.adapter;

import java.io.Serializable;

public class CarBottomItem extends CarItem implements Serializable{
	
	private static final long serialVersionUID = 1L;
	public boolean isTotal;
	public float total;
	public float integral_total;
	public int count;
     public ShopItem shopItem;
     
     public CarBottomItem(ShopItem shopItem) {
    	 isTotal=true;
    	 this.shopItem=shopItem;
    	 // Back-link; building a second summary for the same shop replaces this one.
    	 shopItem.bottomItem=this;
	}

}
