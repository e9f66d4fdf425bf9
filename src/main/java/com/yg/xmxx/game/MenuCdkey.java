package com.yg.xmxx.game;

/**
 * Redeem-code dialog: the redeem instructions and a close button.
 */
public class MenuCdkey extends MenuHelp {
	public MenuCdkey() {
		super(Cons.text_1);
	}
}
