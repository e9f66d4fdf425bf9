package com.yg.xmxx.game;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.yg.xmxx.Game;

/**
 * Help dialog: the help texts one under another and a close button.
 */
public class MenuHelp extends Group {
	private BitmapFont black_font = Game.assets.black_font;
	private String[] texts;

	public MenuHelp() {
		this(Cons.MenuHelptext_1, Cons.MenuHelptext_2, Cons.MenuHelptext_3, Cons.MenuHelptext_4,
				Cons.MenuHelptext_5, Cons.MenuHelptext_6, Cons.MenuHelptext_7, Cons.MenuHelptext_8);
	}

	protected MenuHelp(String... texts) {
		this.texts = texts;
		setBounds(0, 0, 480, 800);
		TextureRegionDrawable region = new TextureRegionDrawable(new TextureRegion(Game.assets.dialog_close));
		Button close = new Button(region, region);
		close.setBounds(400, 650, 48, 48);
		close.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				remove();
			}
		});
		addActor(close);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(Game.assets.dialog_shadow, 0, 0, 480, 800);
		batch.draw(Game.assets.dialog_bg, 20, 100, 440, 600);
		black_font.setScale(0.8f);
		float y = 660;
		for (String text : texts) {
			y -= black_font.drawWrapped(batch, text, 50, y, 380).height + 20;
		}
		super.draw(batch, parentAlpha);
	}
}
