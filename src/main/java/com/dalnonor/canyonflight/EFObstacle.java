package com.dalnonor.canyonflight;

import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Vector2;
import com.dalnonor.canyonflight.screens.GameScreen;

/**
 * A rock. GameScreen spawns them in pairs: type 1 is the bottom rock, type 2 the top one.
 */
public class EFObstacle {

	public Vector2 pos, size;
	
	//Frames left before it is removed
	public float duration;
	
	public String textureName;
	
	//The rock's rectangle
	public Polygon collBox;
	
	//1 = bottom, 2 = top
	private int type;
	
	//Set once this rock has given its coin
	private boolean coinGiven;
	
	public EFObstacle(float x, float y, float width, float height, float duration, String textureName, int type) {
		pos = new Vector2(x, y);
		size = new Vector2(width, height);
		this.duration = duration;
		this.textureName = textureName;
		this.type = type;
		collBox = new Polygon(new float[] {0, 0, width, 0, width, height, 0, height});
		moveColl();
	}
	
	public void moveColl() {
		collBox.setPosition(pos.x, pos.y);
	}
	
	//Adds one coin once the plane is past the pair; only the bottom rock counts, so a pair gives 1
	public void giveCoin() {
		if(type == 1 && !coinGiven && EFCharacter.pos.x > pos.x + size.x) {
			GameScreen.chrCoin++;
			coinGiven = true;
		}
	}
}
