package com.dalnonor.canyonflight;

import com.badlogic.gdx.math.Vector2;

public class EFParticle {

	//direction is the step per frame, zero until GameScreen sets it
	public Vector2 pos, size, direction = new Vector2();
	
	//Frames left before it is removed
	public float duration;
	
	public String textureName;
	
	public EFParticle(float x, float y, float width, float height, float duration, String textureName) {
		pos = new Vector2(x, y);
		size = new Vector2(width, height);
		this.duration = duration;
		this.textureName = textureName;
	}
	
	public void moveParticle() {
		pos.add(direction);
	}
}
