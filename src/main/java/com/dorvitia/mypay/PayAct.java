package com.dorvitia.mypay;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import cn.cmgame.billing.api.GameInterface;

import com.lylib.OBilling;

public class PayAct extends Activity {
    public static PayAct pa;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pa=this;
		MymmPay.getInstance().init(this);
		System.out.println("------");
		Context context=MymmPay.getInstance().context;
		String mPaycode=MymmPay.getInstance().mPaycode;
		MymmPay pay=MymmPay.getInstance();
		OBilling.startBilling(context);
		GameInterface.doBilling(context, true, true, mPaycode, null,pay);
	}
}
