package com.dalnonor.canyonflight;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class EFAssets{
	
	/**
	 * Single static manager; assets are retrieved with the same path string used to queue them.
	 */
	public static AssetManager manager = new AssetManager();
	public static Skin skin;

	/**
	 * You need to call this method first before you can retrieve the assets
	 * <code>public static void queueLoading()</code> will load all assets
	 * so you can retrieve them from the manager later on
	 */
	public static void queueLoading() {

		// load TextureAtlas
		manager.load("data/skins/EFPack.pack", TextureAtlas.class);
		
		//load music
		manager.load("data/sounds/flight.wav", Music.class);
		
		//load sound
		manager.load("data/sounds/click.ogg", Sound.class);
		manager.load("data/sounds/expo3.wav", Sound.class);
		manager.load("data/sounds/expo2.wav", Sound.class);
		manager.load("data/sounds/expo1.wav", Sound.class);
		
		//finish loading
		manager.finishLoading();
	}

	public static void setSkin() {
		// Built only once, so repeated calls reuse the first skin.
		if (skin == null) {
			// Needs queueLoading to have run first, since get fails for an atlas not yet loaded.
			skin = new Skin(Gdx.files.internal("data/skins/skin.json"), manager.get("data/skins/EFPack.pack", TextureAtlas.class));
		}
	}
	
	/**
	 * 
	 * @return true once all queued assets have finished loading
	 */
	public static boolean update(){
		return manager.update();
	}
};
