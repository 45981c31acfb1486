// Stand-in for Minecraft 1.21.1 (not served here): only the members the mod and the example game call.
package com.mojang.blaze3d.systems;

/** Render state: nothing is rendered here, so each call does nothing. */
public class RenderSystem {
	public static void setShaderColor(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void defaultBlendFunc() {
	}
}
