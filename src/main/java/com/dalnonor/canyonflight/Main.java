package com.dalnonor.canyonflight;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.dalnonor.canyonflight.screens.MainMenu;

/**
 * Starts the game: loads the assets and the skin, then opens the main menu. The screens read the
 * screen size and the host's services through the static fields.
 */
public class Main extends Game {

	//Screen size in pixels, floats so that fractions of them don't truncate
	public static float width, height;
	
	//Ads, rating and leaderboards of the host
	public static EFInterface adListener;
	
	public Main(EFInterface adListener) {
		Main.adListener = adListener;
	}
	
	@Override
	public void create() {
		width = Gdx.graphics.getWidth();
		height = Gdx.graphics.getHeight();
		
		//Every screen reads the loaded assets and the skin when it is made
		EFAssets.queueLoading();
		EFAssets.setSkin();
		
		setScreen(new MainMenu());
	}
}
