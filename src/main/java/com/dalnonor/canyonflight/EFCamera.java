package com.dalnonor.canyonflight;

import com.badlogic.gdx.math.Vector2;

public class EFCamera {

	//World position of the screen's lower left corner
	public Vector2 pos = new Vector2(0, 0);
	
	//x step per frame, the same as the plane's, so the plane keeps its place on screen
	public float speed = Main.width/100;
}
