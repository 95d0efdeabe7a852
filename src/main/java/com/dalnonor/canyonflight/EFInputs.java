package com.dalnonor.canyonflight;

import com.badlogic.gdx.InputAdapter;
import com.dalnonor.canyonflight.screens.GameScreen;

/**
 * Input during a run: the pause square top right toggles the pause. Flight itself reads
 * Gdx.input.isTouched(0) in GameScreen.
 */
public class EFInputs extends InputAdapter {

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// The square that uiDisplay draws, side W/20; touches come with y down.
		float x = Main.width - Main.width/20 - Main.width/50;
		float y = Main.height - Main.height/50 - Main.width/20;
		float touchY = Main.height - screenY;
		if(screenX >= x && screenX <= x + Main.width/20 && touchY >= y && touchY <= y + Main.width/20) {
			GameScreen.isPause = !GameScreen.isPause;
			return true;
		}
		return false;
	}
}
