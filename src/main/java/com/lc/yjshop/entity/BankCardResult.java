/*
 * Bank card page: code and message come from BaseModle, and result holds the rows and paging
 * counters.
 */
package com.lc.yjshop.entity;

import java.util.List;

/**
 * 银行卡列表
 */
public class BankCardResult extends BaseModle {
	public BankCardData result ;
	
	public class BankCardData{
		public List<BankCardItem> data;		
		public int per_page;
		public int current_page;
		public int total;
		public int last_page;
		
	}
}
