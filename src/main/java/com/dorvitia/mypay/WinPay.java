package com.dorvitia.mypay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public class WinPay implements PaySuccessInterface {

	public static WinPay getinstance() {
		if (instance == null)
			instance = new WinPay();
		return instance;
	}

	public void init(Context context) {
		this.context = context;
		width = ((Activity) context).getWindowManager().getDefaultDisplay()
				.getWidth();
		height = ((Activity) context).getWindowManager().getDefaultDisplay()
				.getHeight();
		System.out.println("width+++++++++++" + width);
		System.out.println("height+++++++++++" + height);
	}

	public static WinPay instance = null;

	public View payWidowView;
	Bitmap payBG;
	Bitmap[] payArrayBit;
	public int width;
	public int height;
	Bitmap back;
	RectF exit;
	WindowManager.LayoutParams param;
	private Context context;
	String paycode;
	PaySuccessInterface psi;
	WindowManager windowManager;
	public int payBitIndex;
	boolean mymmpa;

	private static String TAG = "DefineBanView";
	private RelativeLayout appxBannerContainer;
	public WinPay() {

	}

	Boolean hasShow = false;

	private void addwindow() {
		param = new WindowManager.LayoutParams();
		param.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
		param.format = PixelFormat.RGBA_8888;
		param.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		param.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
		param.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
		param.alpha = 1.0f;
		param.gravity = Gravity.CENTER;
		param.width = payBG.getWidth();
		param.height = payBG.getHeight();
		windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
	}

	public void Pay(String paycode, int payBitIndex) {
		mymmpa = false;
		this.paycode = paycode;
		this.payBitIndex = payBitIndex;
		pay();
	}

	public void Pay(PaySuccessInterface psi, String paycode, int payBitIndex) {
		mymmpa = true;
		this.paycode = paycode;
		this.psi = psi;
		this.payBitIndex = payBitIndex;
		pay();
	}

	public void pay() {
		payWidowView = new payWidowView(context);
		addwindow();
		((Activity) context).runOnUiThread(new Runnable() {

			@Override
			public void run() {
				windowManager.addView(payWidowView, param);
			}
		});

	}

	class payWidowView extends View {

		public payWidowView(Context context) {
			super(context);
			payArrayBit = new Bitmap[4];
			back = ImageUtil.getImageFromAssetsFile(context,
					"extendsImage/close.png");
			for (int i = 0; i < payArrayBit.length; i++) {
				payArrayBit[i] = ImageUtil
						.getImageFromAssetsFile(context,
								"extendsImage/rdbg" + (i + 1) + ".png");
			}
			payBG = payArrayBit[payBitIndex - 1];
			payBG = ImageUtil.imgMatix(payBG, width, height);
			exit = new RectF(width - back.getWidth(), 0, width,
					back.getHeight());
		}

		@Override
		protected void onDraw(Canvas canvas) {
			Paint paint = new Paint();
			canvas.drawBitmap(payBG, 0, 0, paint);
			canvas.drawBitmap(back, exit.left, exit.top, paint);
			super.onDraw(canvas);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			float x = event.getX();
			float y = event.getY();
			if (exit.contains(x, y)) {
				windowManager.removeView(payWidowView);
			} else {
				windowManager.removeView(payWidowView);
				if (mymmpa) {
					MymmPay.getInstance().payAll(psi, paycode);
				} else {
					MymmPay.getInstance().payAll(WinPay.this, paycode);
				}
			}
			invalidate();
			return super.onTouchEvent(event);
		}
	}

	@Override
	public void doPaySuccess(int payId) {
		WinPayResult.paySuccess(payId);
	}

	@Override
	public void doPayFalse(int payId) {
		WinPayResult.payfalse(payId);
	}

	@Override
	public void doPaySuccess(String payStr) {

	}

	@Override
	public void doPayFalse(String payStr) {
	}
}
