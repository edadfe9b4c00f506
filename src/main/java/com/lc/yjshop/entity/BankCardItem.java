/*
 * Serializable record for one bank card; every field, including both card numbers, is a String.
 */
package com.lc.yjshop.entity;

import java.io.Serializable;

public class BankCardItem implements Serializable{
	public String card_id;			// id
	public String card_bank_name;	// 银行
	public String card_bank_owner;	// 持有者
	public String card_number;		// 银行卡号
	public String card_number_enc;	// 加密的银行卡号
	public String card_remark;		// 备注
}
