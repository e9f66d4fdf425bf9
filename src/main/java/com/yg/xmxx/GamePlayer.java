package com.yg.xmxx;

import com.badlogic.gdx.audio.Music;

public class GamePlayer {

	public void playMusic(Music music) {
		music.setLooping(true);
		music.play();
	}
}
