/*
 * Shows a full-screen exit image with a close icon in the top-right corner. Touching the icon
 * calls SysApplication's exit, and touching anywhere else starts MymmPay's payAll with code "010"
 * for this activity. MymmPay is initialised with the activity in onCreate, before the view is
 * built. The success callback that takes an int state adds 300 diamonds; the other three callbacks
 * do nothing.
 */
package com.dorvitia.mypay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.yg.xmxx.Game;

public class ExitAct extends Activity implements PaySuccessInterface
{

	Bitmap exitBG;

	Bitmap back;

	RectF exit;

	public int width;// 屏幕宽

	public int height;// 屏幕高

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		MymmPay.getInstance().init(this);
		width = getWindowManager().getDefaultDisplay().getWidth();
		height = getWindowManager().getDefaultDisplay().getHeight();

		exitView ev = new exitView(this);
		setContentView(ev);
	}

	class exitView extends View
	{

		public exitView(Context context)
		{
			super(context);
			exitBG = ImageUtil.getImageFromAssetsFile(ExitAct.this, "extendsImage/exitbg.jpg");
			back = ImageUtil.getImageFromAssetsFile(ExitAct.this, "extendsImage/close.png");
			exitBG = ImageUtil.imgMatix(exitBG, width, height);
			// The hit box is the close image's size, flush with the right edge at the top.
			exit = new RectF(width - back.getWidth(), 0, width, back.getHeight());
		}

		@Override
		protected void onDraw(Canvas canvas)
		{
			Paint paint = new Paint();
			canvas.drawBitmap(exitBG, 0, 0, paint);
			canvas.drawBitmap(back, exit.left, exit.top, paint);
			super.onDraw(canvas);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event)
		{
			float x = event.getX();
			float y = event.getY();
			// Any point outside that box, including the rest of the image, starts the payment.
			if (exit.contains(x, y))
			{
				// 退出程序
				 SysApplication.getInstance().exit();
			}
			else
			{
				MymmPay.getInstance().payAll(ExitAct.this, "010");

			}
			invalidate();
			return super.onTouchEvent(event);
		}

	}

	@Override
	public void doPaySuccess(int state)
	{
		// 奖励300钻石
		 Game.setting.setDiamondAmount(Game.setting.getDiamondAmount() +
		 300);

	}

	@Override
	public void doPayFalse(int statusCode)
	{
	}

	@Override
	public void doPaySuccess(String pay_point_name)
	{
	}

	@Override
	public void doPayFalse(String statusCode)
	{
		
	}
	
}
