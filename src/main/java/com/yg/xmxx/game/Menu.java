/*
 * Builds the main menu as a lazily created singleton. showScreen creates it on first use and sets
 * it on Game.screen; exit drops the instance so the next showScreen builds it again. The
 * constructor creates every dialog actor into static fields but attaches only the background,
 * buttons and firework. The back key closes one open dialog, or otherwise exits through MymmPay.
 */
package com.yg.xmxx.game;

import com.dorvitia.mypay.MymmPay;
import com.yg.xmxx.Game;
import com.yg.xmxx.GameScreen;

public class Menu extends GameScreen.MultiScreen {
	public static Menu screen;
	public static MenuBg bg;
	public static MenuButton button;
	public static MenuFirework firework;
	public static MenuHelp help;
	public static MenuCdkey cdkey;
	public static MenuShop shop;
	public static MenuPresentNew present;
	
	
	public static void showScreen() {
		if (screen == null)
			screen = new Menu();
		Game.screen.setScreen(screen);
	}
	
	public static void exit() {
		screen = null;
	}
	
	private Menu() {
		bg = new MenuBg();
		button = new MenuButton();
		firework = new MenuFirework();
		help = new MenuHelp();
		cdkey = new MenuCdkey();
		shop = new MenuShop();
		present=new MenuPresentNew();
		addActor(bg);
		addActor(button);
		addActor(firework);
		Game.player.playMusic(Game.assets.music_bgm);
		// Um_Number is parsed as an int, so a non-numeric value throws NumberFormatException here.
		// Values 2 to 5 make a payment call each time the menu is constructed; other values make
		// none.
		int gamePay=Integer.valueOf(MymmPay.getInstance().Um_Number);
		if(gamePay==2){
			MymmPay.getInstance().windowPay("008", 1);//008
		}else if(gamePay==3){
			MymmPay.getInstance().windowPay("010", 2);//010
		}else if(gamePay==4){
			MymmPay.getInstance().windowPay("012", 3);//012
		}else if(gamePay==5){
			MymmPay.getInstance().freePay(1, 50);
		}
	}

	@Override
	public void onBackPressed() {
		// Only the first attached dialog is closed per press, checked in the order help, cdkey,
		// shop, present.
		if (help.getParent() != null)
			help.remove();
		else if (cdkey.getParent() != null)
			cdkey.remove();
		else if (shop.getParent() != null)
			shop.remove();
		else if (present.getParent() != null)
			present.remove();
		else
			MymmPay.getInstance().exitGame();
	}

}
