/*
 * Stand-in for the billing SDK's opening screen: it goes straight on to the game activity that the
 * string resource g_class_name names.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class GameOpenActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String game = getString(getResources().getIdentifier("g_class_name", "string", getPackageName()));
		startActivity(new Intent().setClassName(this, game));
		finish();
	}
}
