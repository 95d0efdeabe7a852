package com.dalnonor.canyonflight.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.dalnonor.canyonflight.Main;

public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Canyon Flight");
		config.setWindowedMode(800, 480);
		//Main reads the size once at the start
		config.setResizable(false);
		//GameScreen counts frames, so the frame rate sets the game's speed
		config.setForegroundFPS(60);
		new Lwjgl3Application(new Main(new DesktopServices()), config);
	}
}
