package com.dalnonor.canyonflight;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Vector2;

/**
 * The player's plane. GameScreen moves it one step per frame and turns it by its vertical speed.
 */
public class EFCharacter {

	//World position, static because GameScreen reads it as EFCharacter.pos
	public static Vector2 pos;
	
	//Size of the plane
	public Vector2 size;
	
	//Lift and gravity per frame, vertical step, tilt and x step per frame
	public float speed, gravity, acc, rotation, forwardSpeed;
	
	public Sprite sprite;
	
	//The plane's rectangle, turned with the sprite
	public Polygon collBox;
	
	public EFCharacter(String textureName) {
		// Each run's camera starts at 0, so the plane starts over too.
		pos = new Vector2(Main.width/5, Main.height/2);
		size = new Vector2(Main.width/10, Main.height/10);
		forwardSpeed = Main.width/100;
		sprite = new Sprite(EFAssets.manager.get("data/skins/EFPack.pack", TextureAtlas.class).findRegion(textureName));
		collBox = new Polygon(new float[] {0, 0, size.x, 0, size.x, size.y, 0, size.y});
		collBox.setOrigin(size.x/2, size.y/2);
		moveColl();
	}
	
	//Puts the collision box on the plane, turned about its centre as chrDisplay turns the sprite
	public void moveColl() {
		collBox.setPosition(pos.x, pos.y);
		collBox.setRotation(rotation);
	}
}
