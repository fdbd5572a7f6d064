/*
 * Overrides the plugin's onEnable with an empty body, skipping its parent's startup work.
 */
package com.quaviza.emeraldeffects;

public class config extends emeraldeffects{
	
	@Override
	public void onEnable()
	{
	}
	
}
