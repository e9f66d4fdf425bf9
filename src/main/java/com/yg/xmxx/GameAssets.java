package com.yg.xmxx;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Array;

/**
 * Every texture, font and piece of music the menu uses, loaded from assets/image and assets/music.
 */
public class GameAssets {
	private Array<Texture> textures = new Array<Texture>();
	public Texture menu_bg = load("menu_bg"), menu_firework = load("menu_firework"),
			menu_shop = load("menu_shop"), menu_present = load("menu_present"),
			menu_help = load("menu_help"), menu_cdkey = load("menu_cdkey");
	public Texture dialog_shadow = load("dialog_shadow"), dialog_bg = load("dialog_bg"),
			dialog_bg2 = load("dialog_bg2"), dialog_title_bg = load("dialog_title_bg"),
			dialog_title_present = load("dialog_title_present"),
			dialog_title_shop = load("dialog_title_shop"), dialog_zengsong = load("dialog_zengsong"),
			dialog_close = load("dialog_close"), dialog_lingqu = load("dialog_lingqu"),
			dialog_shop_money = load("dialog_shop_money"), dialog_shop_item = load("dialog_shop_item"),
			prop_diamond = load("prop_diamond");
	public BitmapFont white_font = new BitmapFont(), black_font = new BitmapFont();
	public Music music_bgm = Gdx.audio.newMusic(Gdx.files.internal("music/bgm.wav"));

	public GameAssets() {
		black_font.setColor(Color.BLACK);
	}

	private Texture load(String name) {
		Texture texture = new Texture(Gdx.files.internal("image/" + name + ".png"));
		textures.add(texture);
		return texture;
	}

	public void dispose() {
		for (Texture texture : textures)
			texture.dispose();
		white_font.dispose();
		black_font.dispose();
		music_bgm.dispose();
	}
}
