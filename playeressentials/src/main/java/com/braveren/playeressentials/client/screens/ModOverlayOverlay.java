/*
 * Draws a block of white text in the top-left of the client GUI after each GUI render. This
 * happens while a local player exists and the ModOverlay flag in that level's map variables is
 * true. The three lines are the player's position, the world time and the system time, each asked
 * again from a procedure every frame. A second procedure decides whether the player's own model is
 * also drawn below them.
 */
package com.braveren.playeressentials.client.screens;

import com.braveren.playeressentials.init.PlayerEssentialsModScreens;
import com.braveren.playeressentials.network.PlayerEssentialsModVariables;
import com.braveren.playeressentials.procedures.PlayerInfoEntityShowReturnProcedure;
import com.braveren.playeressentials.procedures.RetunPlayerXYZProcedure;
import com.braveren.playeressentials.procedures.ReturnSysTimeProcedure;
import com.braveren.playeressentials.procedures.ReturnWorldTimeProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

/**
 * While Mod Overlay is on: the player's position, the time in world and the system time, and the
 * player's model as the popup mode allows.
 */
@EventBusSubscriber(Dist.CLIENT)
public class ModOverlayOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Post event) {
		GuiGraphics guiGraphics = event.getGuiGraphics();
		Player entity = Minecraft.getInstance().player;
		// The flag is read from the map variables of the player's current level on every frame, so
		// a change takes effect on the next frame.
		if (entity == null || !PlayerEssentialsModVariables.MapVariables.get(entity.level()).ModOverlay)
			return;
		// The lines are 11 px apart from y 5 to y 27, and -1 is opaque white.
		guiGraphics.drawString(Minecraft.getInstance().font, RetunPlayerXYZProcedure.execute(entity), 5, 5, -1, false);
		guiGraphics.drawString(Minecraft.getInstance().font, ReturnWorldTimeProcedure.execute(entity.level()), 5, 16, -1, false);
		guiGraphics.drawString(Minecraft.getInstance().font, ReturnSysTimeProcedure.execute(), 5, 27, -1, false);
		// This draws the local player itself, at (30, 100) with scale 30 and fixed angles, so the
		// model does not turn with the mouse.
		if (PlayerInfoEntityShowReturnProcedure.execute(entity.level(), entity))
			PlayerEssentialsModScreens.renderEntityInInventoryFollowsAngle(guiGraphics, 30, 100, 30, 0, 0, entity);
	}
}
