/*
 * On the client only, pairs each mod menu type with the screen class that draws it, so a menu
 * opened by the server shows the matching screen. It also declares the hook through which incoming
 * menu state reaches a screen. Finally, it provides a helper that draws a living entity at a
 * chosen facing without leaving that facing on the entity.
 */
package com.braveren.playeressentials.init;

import com.braveren.playeressentials.client.gui.EntityInspectorPanelScreen;
import com.braveren.playeressentials.client.gui.SettingsScreen;
import com.braveren.playeressentials.client.gui.StatsOverlayScreen;
import com.braveren.playeressentials.client.gui.TeleportInspectorScreen;

import org.joml.Quaternionf;
import org.joml.Vector3f;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PlayerEssentialsModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(PlayerEssentialsModMenus.SETTINGS.get(), SettingsScreen::new);
		event.register(PlayerEssentialsModMenus.STATS_OVERLAY.get(), StatsOverlayScreen::new);
		event.register(PlayerEssentialsModMenus.TELEPORT_INSPECTOR.get(), TeleportInspectorScreen::new);
		event.register(PlayerEssentialsModMenus.ENTITY_INSPECTOR_PANEL.get(), EntityInspectorPanelScreen::new);
	}

	/**
	 * Implemented by screens that want values from MenuStateUpdateMessage; the menu handler calls
	 * it after updating the menu's map.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}

	/**
	 * Draws the entity at x, y turned by the two angles (in the units the screens pass: each one
	 * turns the body 20 degrees), then puts its rotation back.
	 */
	public static void renderEntityInInventoryFollowsAngle(GuiGraphics guiGraphics, int x, int y, int scale, float angleX, float angleY, LivingEntity entity) {
		// Turning by pi around Z flips the model upright for GUI drawing. The camera then tilts by
		// angleY times 20 degrees, so angleY 0.5 tilts it 10 degrees.
		Quaternionf pose = new Quaternionf().rotateZ((float) Math.PI);
		Quaternionf cameraOrientation = new Quaternionf().rotateX(angleY * 20 * ((float) Math.PI / 180F));
		pose.mul(cameraOrientation);
		float yRot = entity.getYRot();
		float xRot = entity.getXRot();
		// The yaw uses 40 per unit of angleX. For example, angleX 0.5 sets the yaw to 200, and
		// angleY 0.5 sets the pitch to -10.
		entity.setYRot(180 + angleX * 40);
		entity.setXRot(-angleY * 20);
		InventoryScreen.renderEntityInInventory(guiGraphics, x, y, scale, new Vector3f(0, 0, 0), pose, cameraOrientation, entity);
		// Restores the saved rotation so the drawing leaves the entity's real facing unchanged.
		entity.setYRot(yRot);
		entity.setXRot(xRot);
	}
}
