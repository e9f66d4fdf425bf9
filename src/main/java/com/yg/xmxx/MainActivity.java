package com.yg.xmxx;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.dorvitia.mypay.MymmPay;

/**
 * The game activity that logoAct's LAUNCHER_ACTIVITY names: it inits MymmPay, then runs Game.
 */
public class MainActivity extends AndroidApplication {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MymmPay.getInstance().init(this);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useAccelerometer = false;
		config.useCompass = false;
		initialize(new Game(), config);
	}
}
