package com.yg.xmxx.pay;

/**
 * Pay points of the game, numbered as in xmltran.xml.
 */
public class PayUtil {
	public static final int PAY_01 = 1;
}
