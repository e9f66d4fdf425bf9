package com.dorvitia.mypay;

import com.yg.xmxx.Game;

public class WinPayResult {
	public static void paySuccess(int payId){		
		int coin=0;
		switch (payId) {
		case 7:
			coin=130;
			break;
		case 8:
			coin=300;
			break;
		case 9:
			coin=300;
			break;
		case 11:
			coin=450;
			break;
		default:
			break;
		}
		long diamondAmount = Game.setting.getDiamondAmount();
		diamondAmount += coin;
		Game.setting.setDiamondAmount(diamondAmount);
		System.out.println("--------paysuccess----------"+payId);
	}
	
	public static void payfalse(int payId){
		System.out.println("--------payfalse----------"+payId);
	}
}
