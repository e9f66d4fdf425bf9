/*
 * Shows a splash screen, then opens a follow-on activity chosen from configuration. onCreate
 * initialises the MymmPay singleton. It may draw a full-screen loading image for ten seconds, then
 * picks the target class from this activity's LAUNCHER_ACTIVITY meta-data and from XmlTran
 * settings. A delayed task then starts that class and finishes this activity. The static sdkkind
 * keeps which exitUI branch was taken, for other code to read.
 */
package com.dorvitia.mypay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

public class logoAct extends Activity
{
	/**
	 * Fully qualified name of the activity to start. It stays empty when exitUI is neither "0" nor
	 * "1" and zhenggui is not "0".
	 */
	String act="";
	Class actClass;
	/**
	 * Set to 1 when exitUI is "0" and to 0 when it is "1"; any other value leaves it unchanged.
	 */
	public static int sdkkind = 0;
	
	/**
	 * Delay in ms before the hand-off; 0 unless the loading branch sets it to 10000.
	 */
	long delaytime = 0;
	Bitmap loading;
	
	@Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        
	        MymmPay.getInstance().init(logoAct.this);
	        
	        // The loading screen shows only for gameType 1 with a Um_Number other than "1";
	        // otherwise no content view is set and the hand-off runs with zero delay.
	        if(MymmPay.getInstance().gameType==1 && 
	        		!MymmPay.getInstance().Um_Number.equals("1")){
	        	delaytime=10000;
	        	loading=ImageUtil.getImageFromAssetsFile(this, "extendsImage/loading.jpg");
				int width = getWindowManager().getDefaultDisplay().getWidth();
				int height = getWindowManager().getDefaultDisplay().getHeight();
				// Scaled to the default display's width and height so onDraw can draw it at the
				// origin without further scaling.
				loading = ImageUtil.imgMatix(loading,width,height);
	        	loadingView lv = new loadingView(this);
				setContentView(lv);
	        }
	        
	        //获取Logo页面 需要启动的Activity名
	        XmlTran.getInstance().init(this);
			ActivityInfo info=null;
	    	try {
				// GET_META_DATA is required for info.metaData to be filled from the manifest
				// entry.
				info = this.getPackageManager().getActivityInfo(this.getComponentName(), PackageManager.GET_META_DATA);
			} catch (PackageManager.NameNotFoundException e1) {
				e1.printStackTrace();
			}
	        String launcherActivity = info.metaData.getString("LAUNCHER_ACTIVITY");
        	System.out.println(launcherActivity);
	    
	        
	        System.out.println("exitUI"+XmlTran.getInstance().getString("exitUI"));
	        if(XmlTran.getInstance().getString("exitUI").equals("0")){
	        	sdkkind = 1;
	        	act=launcherActivity;
	        }else if(XmlTran.getInstance().getString("exitUI").equals("1")){
	        	sdkkind = 0;
	        	act="cn.cmgame.billing.api.GameOpenActivity";
	        }
        	// A zhenggui value of "0" overrides whatever the exitUI branch chose.
        	if(XmlTran.getInstance().getString("zhenggui").equals("0")){
        		act="cn.cmgame.billing.api.GameOpenActivity";
        	}
	        
	        try {
				actClass=Class.forName(act);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}

	    // The Handler is created on the main thread, so run executes on the UI thread after
	    // delaytime; finish takes the splash off the back stack.
	    new Handler().postDelayed(new Runnable() {

      @Override
      public void run() {
        Intent intent = new Intent(logoAct.this, actClass);
        startActivity(intent);

        finish();
      }
    }, delaytime);
    
	    }
	
	 /**
	  * Inner view that draws the pre-scaled loading bitmap at the top-left corner.
	  */
	 class loadingView extends View{
		 public loadingView(Context context) {   
		        super(context);   
		      
			    }

		 @Override
			protected void onDraw(Canvas canvas) {
				Paint paint = new Paint();
				canvas.drawBitmap(loading, 0,0,paint);
				super.onDraw(canvas);
			}
	 }
	
	}
