/*
 * Client screen for EntityInspectorPanelMenu. The menu's world is kept for the two label
 * procedures that need it. Each frame, the base render draws the background through renderBg and
 * the text through renderLabels. Every label string is asked again from its procedure each frame,
 * so the panel follows the inspected entity live. After that, the entity model is drawn when both
 * checks pass, and tooltips are drawn last. Escape closes the container, and menu-state messages
 * are accepted but change nothing.
 */
package com.braveren.playeressentials.client.gui;

import com.braveren.playeressentials.init.PlayerEssentialsModScreens;
import com.braveren.playeressentials.procedures.RetunInspectEntityHPProcedure;
import com.braveren.playeressentials.procedures.ReturnBlockNameEntityStandingProcedure;
import com.braveren.playeressentials.procedures.ReturnEntityInspectorDisplayProcedure;
import com.braveren.playeressentials.procedures.ReturnEntityIsOnGroundProcedure;
import com.braveren.playeressentials.procedures.ReturnInspectEntityArrmorProcedure;
import com.braveren.playeressentials.procedures.ReturnInspectEntityXYZProcedure;
import com.braveren.playeressentials.procedures.ReturnInspectorEntityMainHandItemProcedure;
import com.braveren.playeressentials.procedures.ReturnInspectorEntityProcedure;
import com.braveren.playeressentials.procedures.ReturnInspectorEntityStatus2Procedure;
import com.braveren.playeressentials.procedures.ReturnInspectorEntityStatusProcedure;
import com.braveren.playeressentials.procedures.ReturnInspectorEntityTittleProcedure;
import com.braveren.playeressentials.world.inventory.EntityInspectorPanelMenu;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.Level;

/**
 * Shows the data of the entity selected by right-clicking it, and its model while it is alive.
 */
public class EntityInspectorPanelScreen extends AbstractContainerScreen<EntityInspectorPanelMenu> implements PlayerEssentialsModScreens.ScreenAccessor {
	/**
	 * Taken from the menu and passed only to the position and standing-block procedures.
	 */
	private final Level world;

	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("player_essentials:textures/screens/entity_inspector_panel.png");

	public EntityInspectorPanelScreen(EntityInspectorPanelMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		// The size of the image is also the texture size given to blit in renderBg, so the 256x180
		// texture is drawn once at 1:1.
		this.imageWidth = 256;
		this.imageHeight = 180;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The panel has no element that takes menu state.
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base render draws the background, slots and labels first, so the model below appears
		// on top of them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The condition short-circuits, so the inspected entity is only fetched when the display
		// check is true. A null or non-living result skips the model. The model sits at
		// (leftPos+205, topPos+140) with scale 40. Yaw and pitch are atan of the cursor offset
		// divided by 40, so they stay within ±π/2. A cursor 40 px right of x 205 gives yaw 0.5 +
		// atan(-1) ≈ -0.285, and pitch is measured from topPos+91.
		if (ReturnEntityInspectorDisplayProcedure.execute() && ReturnInspectorEntityProcedure.execute() instanceof LivingEntity livingentity)
			PlayerEssentialsModScreens.renderEntityInInventoryFollowsAngle(guiGraphics, this.leftPos + 205, this.topPos + 140, 40, 0.5F + (float) Math.atan((this.leftPos + 205 - mouseX) / 40.0),
					(float) Math.atan((this.topPos + 91 - mouseY) / 40.0), livingentity);
		// Tooltips are drawn last so they stay above the model.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white so a tint left by earlier rendering does not
		// colour the background.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW Escape key code. Closing goes through the player, so the container is
		// closed and not just the screen removed.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The title is drawn in 0xFF0033FF (-16763905). Positions are relative to the image
		// corner.
		guiGraphics.drawString(font, ReturnInspectorEntityTittleProcedure.execute(), 8, 7, -16763905, false);
		// The eight stat lines are opaque red (0xFFFF0000), 14 px apart from y 24 to y 122.
		guiGraphics.drawString(font, RetunInspectEntityHPProcedure.execute(), 8, 24, -65536, false);
		guiGraphics.drawString(font, ReturnInspectEntityArrmorProcedure.execute(), 8, 38, -65536, false);
		guiGraphics.drawString(font, ReturnInspectEntityXYZProcedure.execute(world), 8, 52, -65536, false);
		guiGraphics.drawString(font, ReturnInspectorEntityStatusProcedure.execute(), 8, 66, -65536, false);
		guiGraphics.drawString(font, ReturnInspectorEntityStatus2Procedure.execute(), 8, 80, -65536, false);
		guiGraphics.drawString(font, ReturnInspectorEntityMainHandItemProcedure.execute(), 8, 94, -65536, false);
		guiGraphics.drawString(font, ReturnBlockNameEntityStandingProcedure.execute(world), 8, 108, -65536, false);
		guiGraphics.drawString(font, ReturnEntityIsOnGroundProcedure.execute(), 8, 122, -65536, false);
	}
}
