/*
 * Stand-in for the QuickSDK channel (stubs/): the order that Payment.pay receives. Its fields are
 * kept in order so that the channel's log shows them.
 */
package com.yfkjuc.entity;

import java.util.LinkedHashMap;

public class OrderInfo extends LinkedHashMap<String, Object> {

	public void setCpOrderID(String v) { put("cpOrderID", v); }

	public String getCpOrderID() { return (String) get("cpOrderID"); }

	public void setGoodsName(String v) { put("goodsName", v); }

	public void setGoodsID(String v) { put("goodsID", v); }

	public void setCount(int v) { put("count", v); }

	public void setAmount(double v) { put("amount", v); }

	public void setExtrasParams(String v) { put("extrasParams", v); }
}
