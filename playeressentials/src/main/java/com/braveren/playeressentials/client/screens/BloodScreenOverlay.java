/*
 * Draws blood textures over the whole client GUI after each GUI render, and only while a local
 * player exists. Four procedures are checked one by one, each with the player's level and the
 * player. Each one that returns true adds its texture on top of the ones before it, in the order
 * base, _1, _2, _3. Blending stays on for all four draws, so see-through parts of the textures
 * show the game beneath.
 */
package com.braveren.playeressentials.client.screens;

import com.braveren.playeressentials.procedures.BloodScreenDisplayReturn1Procedure;
import com.braveren.playeressentials.procedures.BloodScreenDisplayReturn2Procedure;
import com.braveren.playeressentials.procedures.BloodScreenDisplayReturn3Procedure;
import com.braveren.playeressentials.procedures.BloodScreenDisplayReturnProcedure;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

/**
 * Covers the screen in blood while Blood Overlay is on, one more layer for each health tier.
 */
@EventBusSubscriber(Dist.CLIENT)
public class BloodScreenOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Post event) {
		GuiGraphics guiGraphics = event.getGuiGraphics();
		// w and h are the scaled GUI size. Passing them as both the draw size and the texture size
		// stretches the whole texture over the screen, whatever its pixel size.
		int w = guiGraphics.guiWidth();
		int h = guiGraphics.guiHeight();
		Player entity = Minecraft.getInstance().player;
		// Minecraft.player is null until a world is joined, and returning early also skips the
		// blend toggling.
		if (entity == null)
			return;
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The checks do not depend on each other, so any mix of layers can be drawn at once.
		if (BloodScreenDisplayReturnProcedure.execute(entity.level(), entity))
			guiGraphics.blit(ResourceLocation.parse("player_essentials:textures/screens/bloodscreen.png"), 0, 0, 0, 0, w, h, w, h);
		if (BloodScreenDisplayReturn1Procedure.execute(entity.level(), entity))
			guiGraphics.blit(ResourceLocation.parse("player_essentials:textures/screens/bloodscreen_1.png"), 0, 0, 0, 0, w, h, w, h);
		if (BloodScreenDisplayReturn2Procedure.execute(entity.level(), entity))
			guiGraphics.blit(ResourceLocation.parse("player_essentials:textures/screens/bloodscreen_2.png"), 0, 0, 0, 0, w, h, w, h);
		if (BloodScreenDisplayReturn3Procedure.execute(entity.level(), entity))
			guiGraphics.blit(ResourceLocation.parse("player_essentials:textures/screens/bloodscreen_3.png"), 0, 0, 0, 0, w, h, w, h);
		// Blend is switched off so later GUI rendering does not inherit it.
		RenderSystem.disableBlend();
	}
}
