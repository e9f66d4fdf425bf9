package com.dorvitia.mypay;

/**
 * Result of a payment started with MymmPay.payAll: the int forms get the pay id, the String forms
 * the original order string.
 */
public interface PaySuccessInterface {
	void doPaySuccess(int payId);

	void doPayFalse(int payId);

	void doPaySuccess(String payStr);

	void doPayFalse(String payStr);
}
