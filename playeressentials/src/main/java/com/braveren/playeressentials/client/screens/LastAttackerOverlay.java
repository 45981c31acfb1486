/*
 * Draws a panel at the right edge of the client GUI after each GUI render. It does this only when
 * a local player exists and the display procedure returns true for its level. The model of the
 * entity the procedure returns is drawn only when it is a LivingEntity. Four text lines from
 * procedures are drawn under it in every case, even when no model is shown.
 */
package com.braveren.playeressentials.client.screens;

import com.braveren.playeressentials.init.PlayerEssentialsModScreens;
import com.braveren.playeressentials.procedures.ReturnDisplayLEAPProcedure;
import com.braveren.playeressentials.procedures.ReturnLEAPProcedure;
import com.braveren.playeressentials.procedures.ReturnLEAPStatus2Procedure;
import com.braveren.playeressentials.procedures.ReturnLEAPStatusProcedure;
import com.braveren.playeressentials.procedures.ReturnLastEntityArmorProcedure;
import com.braveren.playeressentials.procedures.ReturnLastEntityHPProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

/**
 * While Last Attacker is on and an entity has hurt the player: that entity's model, health, armor
 * and statuses.
 */
@EventBusSubscriber(Dist.CLIENT)
public class LastAttackerOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Post event) {
		GuiGraphics guiGraphics = event.getGuiGraphics();
		int w = guiGraphics.guiWidth();
		// Only the width is needed, because every element is placed from the right edge.
		Player entity = Minecraft.getInstance().player;
		// The null check comes first, so level() is never called on a missing player.
		if (entity == null || !ReturnDisplayLEAPProcedure.execute(entity.level()))
			return;
		// The model is anchored 40 px from the right edge, at y 100 with scale 30. The yaw and
		// pitch are both 0, so unlike the container screens it does not follow the mouse.
		if (ReturnLEAPProcedure.execute() instanceof LivingEntity livingEntity)
			PlayerEssentialsModScreens.renderEntityInInventoryFollowsAngle(guiGraphics, w - 40, 100, 30, 0, 0, livingEntity);
		guiGraphics.drawString(Minecraft.getInstance().font, ReturnLastEntityHPProcedure.execute(), w - 100, 110, -65536, false);
		guiGraphics.drawString(Minecraft.getInstance().font, ReturnLastEntityArmorProcedure.execute(), w - 100, 121, -1, false);
		// Both status lines are computed from the player's level and not from the entity.
		guiGraphics.drawString(Minecraft.getInstance().font, ReturnLEAPStatusProcedure.execute(entity.level()), w - 100, 132, -1, false);
		guiGraphics.drawString(Minecraft.getInstance().font, ReturnLEAPStatus2Procedure.execute(entity.level()), w - 100, 143, -1, false);
	}
}
