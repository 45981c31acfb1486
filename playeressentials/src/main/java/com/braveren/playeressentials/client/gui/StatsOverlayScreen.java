/*
 * Shows a 397 by 185 stats panel made of text lines produced by procedures, an optional 3D preview
 * of an entity and three navigation buttons. There are no text fields, so no menu state flows back
 * into this screen. Each button sends its id and the menu position to the server and also runs the
 * same action locally.
 */
package com.braveren.playeressentials.client.gui;

import com.braveren.playeressentials.init.PlayerEssentialsModScreens;
import com.braveren.playeressentials.network.StatsOverlayButtonMessage;
import com.braveren.playeressentials.procedures.PlayerInfoOverlayReturnEntityProcedure;
import com.braveren.playeressentials.procedures.ReturnCritDamageProcedure;
import com.braveren.playeressentials.procedures.ReturnEntityInAreaProcedure;
import com.braveren.playeressentials.procedures.ReturnHasCheatedProcedure;
import com.braveren.playeressentials.procedures.ReturnPlayerDestroysBlockProcedure;
import com.braveren.playeressentials.procedures.ReturnPlayerPlacedBlockProcedure;
import com.braveren.playeressentials.procedures.ReturnTotalKillCountProcedure;
import com.braveren.playeressentials.world.inventory.StatsOverlayMenu;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class StatsOverlayScreen extends AbstractContainerScreen<StatsOverlayMenu> implements PlayerEssentialsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	private Button button_entity_inspetor;
	private Button button_settings;
	private Button button_teleport_inspector;

	private static final ResourceLocation BACKGROUND = ResourceLocation
			.parse("player_essentials:textures/screens/stats_overlay.png");

	public StatsOverlayScreen(StatsOverlayMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 397;
		this.imageHeight = 185;
	}

	/**
	 * Left empty because the screen has no fields whose state the menu could update.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The preview is drawn only when the procedure returns a LivingEntity; otherwise no model
		// appears. The preview angles follow the mouse: with mouseX 40 pixels left of leftPos +
		// 328, yaw is 0.5 + atan(1) ≈ 1.285. The pitch is measured from topPos + 103, which lies
		// above the draw anchor at topPos + 152.
		if (PlayerInfoOverlayReturnEntityProcedure.execute(entity) instanceof LivingEntity livingentity)
			PlayerEssentialsModScreens.renderEntityInInventoryFollowsAngle(guiGraphics, this.leftPos + 328,
					this.topPos + 152, 40, 0.5F + (float) Math.atan((this.leftPos + 328 - mouseX) / 40.0),
					(float) Math.atan((this.topPos + 103 - mouseY) / 40.0), livingentity);
		// Unlike the settings screen, there are no custom hover zones here, so the default
		// container tooltip is always drawn.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture size passed equals the drawn region, so the whole image is drawn once at 1:1
		// scale.
		guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth,
				this.imageHeight);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW Escape key. Closing through the player's container shuts the menu, not
		// just this screen.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {

		// The lines are drawn in opaque red (0xFFFF0000) and are not listed in vertical order: the
		// y values run 9, 20, 56, 32, 44, 68 and 93. All of them are recomputed on every frame.
		guiGraphics.drawString(font, ReturnCritDamageProcedure.execute(world), 6, 9, -65536, false);

		guiGraphics.drawString(font, ReturnTotalKillCountProcedure.execute(world), 6, 20, -65536, false);

		// This is the only line computed from the player entity rather than the world.
		guiGraphics.drawString(font, ReturnEntityInAreaProcedure.execute(entity), 5, 56, -65536, false);

		guiGraphics.drawString(font, ReturnPlayerDestroysBlockProcedure.execute(world), 6, 32, -65536, false);

		guiGraphics.drawString(font, ReturnPlayerPlacedBlockProcedure.execute(world), 5, 44, -65536, false);

		// A fixed translated label, not a procedure result, so its text does not change while the
		// screen is open.
		guiGraphics.drawString(font,
				Component.translatable("gui.player_essentials.stats_overlay.label_proc_return_sys_time"), 5, 68,
				-65536, false);

		guiGraphics.drawString(font, ReturnHasCheatedProcedure.execute(world), 4, 93, -65536, false);
	}

	@Override
	public void init() {
		super.init();
		// The ids are: entity inspector 0, settings 1 and teleport inspector 2. Each button sends
		// its id to the server and then calls handleButtonAction locally with the same arguments.
		button_entity_inspetor = Button
				.builder(Component.translatable("gui.player_essentials.stats_overlay.button_entity_inspetor"), e -> {
					int x = StatsOverlayScreen.this.x;
					int y = StatsOverlayScreen.this.y;
					int z = StatsOverlayScreen.this.z;
					PacketDistributor.sendToServer(new StatsOverlayButtonMessage(0, x, y, z));
					StatsOverlayButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}).bounds(this.leftPos + 279, this.topPos + 156, 100, 20).build();
		this.addRenderableWidget(button_entity_inspetor);

		button_settings = Button.builder(Component.translatable("gui.player_essentials.stats_overlay.button_settings"),
				e -> {
					int x = StatsOverlayScreen.this.x;
					int y = StatsOverlayScreen.this.y;
					int z = StatsOverlayScreen.this.z;
					PacketDistributor.sendToServer(new StatsOverlayButtonMessage(1, x, y, z));
					StatsOverlayButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}).bounds(this.leftPos + 11, this.topPos + 158, 65, 20).build();
		this.addRenderableWidget(button_settings);

		button_teleport_inspector = Button
				.builder(Component.translatable("gui.player_essentials.stats_overlay.button_teleport_inspector"), e -> {
					int x = StatsOverlayScreen.this.x;
					int y = StatsOverlayScreen.this.y;
					int z = StatsOverlayScreen.this.z;
					PacketDistributor.sendToServer(new StatsOverlayButtonMessage(2, x, y, z));
					StatsOverlayButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}).bounds(this.leftPos + 84, this.topPos + 158, 115, 20).build();
		this.addRenderableWidget(button_teleport_inspector);
	}
}
