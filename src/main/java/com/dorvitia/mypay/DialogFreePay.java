/*
 * Shows a full-screen dialog whose background is one of four asset images, chosen by the id given
 * at construction. Any touch on it dismisses the dialog and adds the stored diamond count to the
 * game settings. A static count of constructions then decides the follow-up: the first
 * construction leads to MymmPay's freePay, the second to windowPay, and later ones to nothing.
 * Callers construct the dialog, then call Pay with the amount, which shows it and so runs
 * onCreate.
 */
package com.dorvitia.mypay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.yg.xmxx.Game;

public class DialogFreePay extends Dialog
{
	int coinNum;// 领取的钻石数

	boolean mymmpa;

	public View payWidowView;
	public int width;// 屏幕宽
	public int height;// 屏幕高
	String paycode;
	Window dialogWindow;
PaySuccessInterface psi;
	Bitmap payBG;
Bitmap[] payArrayBit;
Bitmap back;
public int payBitIndex;
RectF exit;
	/**
	 * Counts constructions for the whole process and is never reset here; freeResult reads it to
	 * pick the follow-up call.
	 */
	public static int time=0;

	public DialogFreePay(Context context, int payid)
	{
		super(context);
		this.payBitIndex = payid;

		
		width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
		height = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
time++;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Built first because its constructor loads and scales payBG, which the window background
		// below needs.
		payWidowView pw = new payWidowView(getContext());
		dialogWindow = getWindow();
		dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestFeature has to come before setContentView, or the framework throws.
		dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
		dialogWindow.setBackgroundDrawable(new BitmapDrawable(payBG));

		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL
				| Gravity.CENTER_VERTICAL);
		lp.x = 0;
		lp.y = 0;
		lp.height = height;
		lp.width = width;
		setContentView(pw);
	}

	
		
		public void Pay(int co)
		{
		
			this.coinNum = co;
			
			pay();
		
		}
		
	public void pay()
	{

		this.show();
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Returning false without calling super leaves the back key untracked, so it does not
		// cancel the dialog.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			return false;
		}

		return super.onKeyDown(keyCode, event);
	}


	public void freeResult(boolean issuccess){
		if(issuccess){
			 Game.setting.setDiamondAmount(Game.setting
					.getDiamondAmount() + coinNum);
			System.out.println("恭喜免费领取成功");
			Toast.makeText(getContext(), "恭喜免费领取成功", Toast.LENGTH_SHORT).show();
		}else
		{
			System.out.println("恭喜领取失败");
		}
			System.out.println("time========"+time);
			// Example: the first dialog created in the process has time 1 and leads to freePay(2,
			// 100); the second leads to windowPay with code "012".
			if(time==1){
				MymmPay.getInstance().freePay(2, 100);
			}else if(time==2){
				MymmPay.getInstance().windowPay("012", 3);
			}
		
	}

		class payWidowView extends View
		{

			public payWidowView(Context context)
			{
				super(context);
				payArrayBit=new Bitmap[4];
				back = ImageUtil.getImageFromAssetsFile(context, "extendsImage/close.png");
				for(int i=0;i<payArrayBit.length;i++){
					payArrayBit[i]=ImageUtil.getImageFromAssetsFile(context, "extendsImage/free"+(i+1)+".png");
				}
				// payBitIndex is 1-based, so only ids 1 to 4 pick an image; any other id throws
				// out of bounds.
				payBG=payArrayBit[payBitIndex-1];
				payBG = ImageUtil.imgMatix(payBG, width, height);
				exit = new RectF(width-back.getWidth(), 0, width,back.getHeight());
				
			}

			@Override
			protected void onDraw(Canvas canvas)
			{
				super.onDraw(canvas);
			}

			/**
			 * 触摸任意位置即关闭对话框并领取
			 */
			@Override
			public boolean onTouchEvent(MotionEvent motionEvent)
			{
							// A plain View returns false from super.onTouchEvent on the down
							// event, so later events of the gesture are not delivered and the
							// reward is granted once per touch.
							dismiss();
						freeResult(true);
						invalidate();

				return super.onTouchEvent(motionEvent);
			}

		}
		
	}
