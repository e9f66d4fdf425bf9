package com.dorvitia.mypay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.lylib.OBilling;
import com.umeng.analytics.game.UMGameAgent;

public class MymmPay implements GameInterface.IPayCallback{
	public Context context;
	public static MymmPay instance = null;
	PaySuccessInterface psif;
	public static int payId;
	private String APPID = "0";
	private static final int PRODUCT_NUM = 1;
	public static ProgressDialog mProgressDialog;
	String mPaycode;
	int getBillingIndexStr2reduceNum=0;
	public static int resultMethod=0;
	public static String orginOrder;
	String onlineNumName;
	public String canShuPkgName;
	public String Um_Number="";
	boolean exitFlag=false;
	boolean toastShow=false;
	public String payType="1";
	public int gameType=1;

	public void init(Context context) {
		this.context = context;
		instance = this;
		SysApplication.getInstance().addActivity((Activity) this.context);
		System.out.println("正在初始化");
		resultMethod=0;
		GameInterface.initializeApp((Activity) this.context);
		OBilling.init((Activity) this.context);
		UMGameAgent.setDebugMode(false);
		UMGameAgent.init(this.context);
		XmlTran.getInstance().init(context);
		
		onlineNumName=XmlTran.getInstance().getString("UM_onLineName");
		
		ApplicationInfo appInfo;
		try {
			appInfo = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			onlineNumName = appInfo.metaData.getString("UMENG_CHANNEL");
			canShuPkgName=appInfo.metaData.getString("PKGNAME");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		System.out.println("---------------onlineNumName------"+onlineNumName);
		System.out.println("---------------canShuPkgName------"+canShuPkgName);
		System.out.println("---------------gameType------"+gameType);
		System.out.println("----------zhenggui------:"+XmlTran.getInstance().getString("zhenggui"));
		if(XmlTran.getInstance().getString("zhenggui").equals("0")){
			gameType=0;
			Um_Number="0";
		}else{
			HttpUtil.getInstance().init(context);
			// wait until HttpUtil has fetched the online parameter
			 while(HttpUtil.getInstance().returnNum.equals("-1")){
				 try {
				Thread.sleep(10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			 Um_Number=HttpUtil.getInstance().returnNum;
			 if(gameType==0){
				 if(HttpUtil.getInstance().returnNum.equals("-2")){
					 Um_Number="0";
					 System.out.println("----------网络出错用默认参数0------:"+Um_Number);
				 }else if(HttpUtil.getInstance().returnNum.equals("error")){
					 Um_Number="0";
					 System.out.println("----------参数不匹配，未取得数据用默认参数0------:"+Um_Number);
				 }
			 }else if(gameType==1){
				 if(HttpUtil.getInstance().returnNum.equals("-2")){
					 Um_Number="1";
					 System.out.println("-----------网络出错用默认参数1------:"+Um_Number);
				 }else if(HttpUtil.getInstance().returnNum.equals("error")){
					 Um_Number="1";
					 System.out.println("----------参数不匹配，未取得数据用默认参数1------:"+Um_Number);
				 }
			 }
		}
		System.out.println("----------Um_Number------:"+Um_Number);
		 WinPay.getinstance().init(context);
	}

	public static MymmPay getInstance() {
		if (instance == null)
			instance = new MymmPay();

		return instance;
	}

	public String getBillingIndex(int i) {
		if (i < 9) {
			return APPID + "0" + (i + 1);
		} else
			return APPID + (i + 1);
	}
	
	public String getBillingIndex1(int i) {
		if(i==13){
			i=0;
		}else if(i==12){
			i=10;
		}else if(i>=1&&i<=6){
			i=i+3;
		}else if(i>=7&&i<=10){
			i=i-6;
		}
		if (i < 9) {
			return APPID + "0" + (i + 1);
		} else
			return APPID +  (i + 1);
	}
	
	public String getBillingIndexStr1(String payStr){
	  payStr = payStr.substring(payStr.length() - 2, payStr.length());
	  int payIndex=Integer.valueOf(payStr);
	  if(payIndex>1){
		  payIndex=payIndex-getBillingIndexStr2reduceNum;
	  }
	  if (payIndex < 10) {
			return APPID + "0"+payIndex;
		} else
			return APPID+payIndex;  
	}

	public String getBillingIndexStr2(String payStr) {
		payStr = payStr.substring(payStr.length() - 2, payStr.length());
		int payIndex=Integer.valueOf(payStr);
		if(payIndex>1){
			payIndex=payIndex-getBillingIndexStr2reduceNum;
		}
		if (payIndex < 10) {
			return APPID + "0"+payIndex;
		} else
			return APPID+payIndex;
	}

	public void pay(int realIndex, int index) {
		int payIndex = realIndex - index;
		payId = payIndex;
		String mPayCode = getBillingIndex(payIndex);
		mPaycode = mPayCode;
		payOrder(mPaycode);   
	}

	public void payStr(String payStr) {
		orginOrder = payStr;
		String mPayCode = getBillingIndexStr1(payStr);
		mPaycode = mPayCode;
		payOrder(mPaycode);
	}

	public void payOrder(String mPayCode) {
		 getPayId(mPayCode);
		 System.out.println("----------------------payid-----------------:"+payId);
		 mPayCode=getBillingIndexStr1(mPayCode);
		 System.out.println("----------------------change-----------------:"+XmlTran.getInstance().isChange());
		 System.out.println("----------------------paycodebefore-----------------:"+mPayCode);
		 if(XmlTran.getInstance().isChange()){
			 mPayCode=getBillingIndex(XmlTran.getInstance().getTranId(payId+1));
		 }
		 System.out.println("----------------------paycodeafter-----------------:0"+XmlTran.getInstance().getTranId(payId+1));
		 System.out.println("----------------------paycode-----------------:"+mPayCode);
		 
		 System.out.println("----------------------Um_Number-----------------:"+Um_Number);
		 mPaycode=mPayCode;
			   if(payType.equals("0")){
				   pay();
			   }else if(payType.equals("1")){
						((Activity) context).runOnUiThread(new Runnable() {
							@Override
							public void run() {
								pay();
							}
						});
			   }else if(payType.equals("2")){
				    Intent intent=new Intent(context,PayAct.class);
				    context.startActivity(intent);
			   }
	}
	
	public void pay() {
		if(XmlTran.getInstance().getAddDialog(payId+1).equals("0")){
			System.out.println("----------------------strdialog0-----------------:"+XmlTran.getInstance().getAddDialog(payId+1));
			OBilling.startBilling(context);
			GameInterface.doBilling(context, true, true, mPaycode, null, this);
		}else{
		System.out.println("----------------------strdialog1-----------------:"+XmlTran.getInstance().getAddDialog(payId+1));
		if(gameType==0){
			//gameType==0
			if(Um_Number.equals("1")){
				System.out.println("--------------00000000000----------------");
				OBilling.startBilling(context);
				GameInterface.doBilling(context, true, true, mPaycode, null, this);
			}else if(Um_Number.equals("0")){
			System.out.println("------------111111111111----------------");
		new AlertDialog.Builder(this.context).setMessage(XmlTran.getInstance().getAddDialog(payId+1)).setPositiveButton("购买", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					OBilling.startBilling(context);
					GameInterface.doBilling(context, true, true, mPaycode, null, MymmPay.this);
				}
			}).setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK&&event.getRepeatCount() == 0) {
						payResultFalse();
					}
					return false;
				}
			}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int whichButton) {
	            	payResultFalse();
	            }
	        }).show();
			}
		}else if(gameType==1){
			//gameType==1
			if(Um_Number.equals("1")){
				System.out.println("--------------00000000000----------------");
				new AlertDialog.Builder(this.context).setMessage(XmlTran.getInstance().getAddDialog(payId+1)).setPositiveButton("购买", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						OBilling.startBilling(context);
						GameInterface.doBilling(context, true, true, mPaycode, null, MymmPay.this);
					}
				}).setOnKeyListener(new DialogInterface.OnKeyListener() {
					@Override
					public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
						if (keyCode == KeyEvent.KEYCODE_BACK&&event.getRepeatCount() == 0) {
							payResultFalse();
						}
						return false;
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
		            public void onClick(DialogInterface dialog, int whichButton) {
		            	payResultFalse();
		            }
		        }).show();
			}else{
				OBilling.startBilling(context);
				GameInterface.doBilling(context, true, true, mPaycode, null,this);
			}
		}
	  }
	}
	

	public void getPayId(String payStr) {
		payStr = payStr.substring(payStr.length() - 2, payStr.length());
		payId=Integer.valueOf(payStr)-1;
		System.out.println("getStringPayid"+payId);
	}

	/**
	 * @param psi
	 *            代表接口对象
	 * @param index
	 *            充值代码或充值id
	 * @param methodindex
	 *            0为int支付计费点，1、2、3均为Str支付计费点
	 */
	public void payAll(PaySuccessInterface psi, Object index, int methodindex) {
		psif = psi;
		switch (methodindex) {
		case 0:
			pay((Integer) index, 0);
			break;
		case 1:
			payStr((String) index);
			break;
		case 2:
			payStr((String) index);
			break;
		case 3:
			payStr((String) index);
			break;
		default:
			break;
		}
	}

	/**
	 * @param psi
	 *            代表接口对象
	 * @param index
	 *            充值代码或充值id
	 */
	public void payAll(PaySuccessInterface psi, Object index) {
		int methodindex = 0;
		if (index instanceof Integer)
			methodindex = 0;
		else if (index instanceof String)
			methodindex = 2;
		psif = psi;
		switch (methodindex) {
		case 0:
			pay((Integer) index, 0);
			break;
		case 1:
			payStr((String) index);
			break;
		case 2:
			payStr((String) index);
			break;
		case 3:
			payStr((String) index);
			break;
		default:
			break;
		}
	}

	public void windowPay(String paycode, int payBitIndex) {
		WinPay.getinstance().Pay(paycode, payBitIndex);
	}
	
	public void freePay(final int id, final int coin){
		((Activity) context).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				DialogFreePay dfp=new DialogFreePay(context,id);
				dfp.Pay(coin);
			}
		});
	}

	public void windowPay(PaySuccessInterface psi, String paycode,
			int payBitIndex) {
		WinPay.getinstance().Pay(psi, paycode, payBitIndex);
	}

	public void showProgressDialog() {
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(context);
			mProgressDialog.setIndeterminate(true);
			mProgressDialog.setMessage("请稍候.....");
		}

		if (!mProgressDialog.isShowing()) {
			mProgressDialog.show();
		}
	}

	public static void dismissProgressDialog() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}

	public void exit() {
		System.exit(0);
	}

	public void payResultSuccess() {
		if(resultMethod==0){
			psif.doPaySuccess(payId);
		}else{
			psif.doPaySuccess(orginOrder);
		}
	}

	public void payResultFalse() {
		if(resultMethod==0){
			psif.doPayFalse(payId);
		}else{
			psif.doPayFalse(orginOrder);
		}
	}

	@Override
	public void onResult(int resultCode, String billingIndex, Object obj) {
		if(payType.equals("2")){
			PayAct.pa.finish();
		}
		switch (resultCode) {
		case 1:
			payResultSuccess();
			if(toastShow){
				Toast.makeText(context, "购买成功", Toast.LENGTH_SHORT).show();
			}
			break;

		case 2:
			payResultFalse();
			if(toastShow){
				Toast.makeText(context, "购买失败", Toast.LENGTH_SHORT).show();
			}
			break;
			
		default:
			payResultFalse();
			if(toastShow){
				Toast.makeText(context,"购买失败", Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}

	public void viewMore(){
		GameInterface.viewMoreGames(context);
	}
	
	public void exitGame(){
		if(gameType==1&&!Um_Number.equals("1")){
			Intent intent=new Intent(context,ExitAct.class);
			context.startActivity(intent);
		}else if(XmlTran.getInstance().getString("exitUI").equals("1")||XmlTran.getInstance().getString("zhenggui").equals("0")){
			((Activity) context).runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					GameInterface.exit(context, new GameInterface.GameExitCallback() {
					public void onConfirmExit() {
						((Activity) context).finish();
						System.exit(0);
					}

					public void onCancelExit() {
						Toast.makeText(
								context,
								"取消退出", Toast.LENGTH_SHORT)
								.show();
					}
				});
				}
			});
		}else if(XmlTran.getInstance().getString("exitUI").equals("0")){
			((Activity) context).runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					new AlertDialog.Builder(context).setMessage("确定要退出吗？")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							System.exit(0);
						}
					})
					.setNegativeButton("否", null).show();
				}
			});
		}
	}
}
