package com.dalnonor.canyonflight;

import com.badlogic.gdx.math.Vector2;

public class EFGround {

	public Vector2 pos, size;
	
	//Frames left before it is removed, counted down only when removable
	public float duration;
	
	public String textureName;
	
	public boolean isRemovable;
	
	public EFGround(float x, float y, float width, float height, float duration, String textureName, boolean isRemovable) {
		pos = new Vector2(x, y);
		size = new Vector2(width, height);
		this.duration = duration;
		this.textureName = textureName;
		this.isRemovable = isRemovable;
	}
}
