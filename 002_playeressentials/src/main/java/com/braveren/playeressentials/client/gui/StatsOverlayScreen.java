package com.braveren.playeressentials.client.gui;

import com.braveren.playeressentials.init.PlayerEssentialsModScreens;
import com.braveren.playeressentials.network.StatsOverlayButtonMessage;
import com.braveren.playeressentials.procedures.LEAPButtonTextProcedure;
import com.braveren.playeressentials.procedures.PlayerInfoOverlayReturnEntityProcedure;
import com.braveren.playeressentials.procedures.ReturnCritDamageProcedure;
import com.braveren.playeressentials.procedures.ReturnDetectRangeValueProcedure;
import com.braveren.playeressentials.procedures.ReturnEntityInAreaProcedure;
import com.braveren.playeressentials.procedures.ReturnPlayerDestroysBlockProcedure;
import com.braveren.playeressentials.procedures.ReturnPlayerPlacedBlockProcedure;
import com.braveren.playeressentials.procedures.ReturnTotalKillCountProcedure;
import com.braveren.playeressentials.world.inventory.StatsOverlayMenu;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Container screen for the stats overlay. Its text boxes mirror their values into the menu state
 * under their names, so procedures can read them from the player's open menu.
 */
public class StatsOverlayScreen extends AbstractContainerScreen<StatsOverlayMenu> implements PlayerEssentialsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Raised while updateMenuState writes into the boxes, so their responders don't send the same
	 * value straight back.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox PlayerPopUp;
	private EditBox AreaDetectionRange;
	private Button button_entity_inspetor;
	private Button button_lastattacker;

	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("player_essentials:textures/screens/stats_overlay.png");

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

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The flag must be raised before setValue, which fires the responder. It is cleared
		// afterwards so that user typing still syncs.
		menuStateUpdateActive = true;
		// Only element type 0 with a String value is applied. Other types and unknown names are
		// ignored.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("PlayerPopUp")) {
				PlayerPopUp.setValue(stringState);
			} else if (name.equals("AreaDetectionRange")) {
				AreaDetectionRange.setValue(stringState);
			}
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		PlayerPopUp.render(guiGraphics, mouseX, mouseY, partialTicks);
		AreaDetectionRange.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The entity model is drawn at (328,152) in the panel at size 40 and turns toward the
		// mouse. For example, a mouse 40 px left of x 328 gives atan(1) ≈ 0.785 rad, plus the 0.5
		// offset.
		if (PlayerInfoOverlayReturnEntityProcedure.execute(entity) instanceof LivingEntity livingEntity)
			PlayerEssentialsModScreens.renderEntityInInventoryFollowsAngle(guiGraphics, this.leftPos + 328, this.topPos + 152, 40, 0.5f + (float) Math.atan((this.leftPos + 328 - mouseX) / 40.0), (float) Math.atan((this.topPos + 103 - mouseY) / 40.0), livingEntity);
		boolean customTooltipShown = false;
		// Each hover zone is a 24×24 area with exclusive bounds. Showing a custom tooltip
		// suppresses the default one below.
		if (mouseX > leftPos + 347 && mouseX < leftPos + 371 && mouseY > topPos + 12 && mouseY < topPos + 36) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.player_essentials.stats_overlay.tooltip_type_javabedrockminimal"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (mouseX > leftPos + 294 && mouseX < leftPos + 318 && mouseY > topPos + 35 && mouseY < topPos + 59) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.player_essentials.stats_overlay.tooltip_type_14_20"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (!customTooltipShown) {
			this.renderTooltip(guiGraphics, mouseX, mouseY);
		}
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape (GLFW key 256) closes through the player's container rather than only the screen.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// A focused box gets the key and super is skipped, so keys such as the inventory key can't
		// close the screen while typing.
		if (PlayerPopUp.isFocused())
			return PlayerPopUp.keyPressed(key, b, c);
		if (AreaDetectionRange.isFocused())
			return AreaDetectionRange.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		// Resizing runs init again, which builds new boxes. Values are saved first and written
		// back after, so typed text survives.
		String PlayerPopUpValue = PlayerPopUp.getValue();
		String AreaDetectionRangeValue = AreaDetectionRange.getValue();
		super.resize(minecraft, width, height);
		PlayerPopUp.setValue(PlayerPopUpValue);
		AreaDetectionRange.setValue(AreaDetectionRangeValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the panel. -65536 is 0xFFFF0000, opaque red.
		guiGraphics.drawString(this.font, ReturnCritDamageProcedure.execute(world), 6, 9, -65536, false);
		guiGraphics.drawString(this.font, ReturnTotalKillCountProcedure.execute(world), 6, 20, -65536, false);
		guiGraphics.drawString(this.font, ReturnEntityInAreaProcedure.execute(entity), 5, 56, -65536, false);
		guiGraphics.drawString(this.font, LEAPButtonTextProcedure.execute(world), 33, 141, -65536, false);
		guiGraphics.drawString(this.font, ReturnDetectRangeValueProcedure.execute(world), 325, 42, -65536, false);
		guiGraphics.drawString(this.font, ReturnPlayerDestroysBlockProcedure.execute(world), 6, 32, -65536, false);
		guiGraphics.drawString(this.font, ReturnPlayerPlacedBlockProcedure.execute(world), 5, 44, -65536, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.player_essentials.stats_overlay.label_proc_return_sys_time"), 5, 68, -65536, false);
	}

	@Override
	public void init() {
		super.init();
		// Boxes are rebuilt on every init. 8192 raises EditBox's default 32-character limit.
		PlayerPopUp = new EditBox(this.font, leftPos + 295, topPos + 14, 76, 18, Component.translatable("gui.player_essentials.stats_overlay.PlayerPopUp"));
		PlayerPopUp.setMaxLength(8192);
		// Every edit is pushed to the menu state under the box's name, which procedures look up,
		// e.g. "PlayerPopUp".
		PlayerPopUp.setResponder(content -> {
			if (!menuStateUpdateActive)
				((StatsOverlayMenu) menu).sendMenuStateUpdate(entity, 0, "PlayerPopUp", content, false);
		});
		this.addWidget(this.PlayerPopUp);
		AreaDetectionRange = new EditBox(this.font, leftPos + 295, topPos + 38, 23, 18, Component.translatable("gui.player_essentials.stats_overlay.AreaDetectionRange"));
		AreaDetectionRange.setMaxLength(8192);
		AreaDetectionRange.setResponder(content -> {
			if (!menuStateUpdateActive)
				((StatsOverlayMenu) menu).sendMenuStateUpdate(entity, 0, "AreaDetectionRange", content, false);
		});
		this.addWidget(this.AreaDetectionRange);
		// Each button sends its id (0 or 1) and the menu position to the server and also runs the
		// same handler locally.
		button_entity_inspetor = Button.builder(Component.translatable("gui.player_essentials.stats_overlay.button_entity_inspetor"), e -> {
			// Read from the outer fields because these locals shadow them.
			int x = StatsOverlayScreen.this.x;
			int y = StatsOverlayScreen.this.y;
			PacketDistributor.sendToServer(new StatsOverlayButtonMessage(0, x, y, z));
			StatsOverlayButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 279, this.topPos + 156, 100, 20).build();
		this.addRenderableWidget(button_entity_inspetor);
		button_lastattacker = Button.builder(Component.translatable("gui.player_essentials.stats_overlay.button_lastattacker"), e -> {
			int x = StatsOverlayScreen.this.x;
			int y = StatsOverlayScreen.this.y;
			PacketDistributor.sendToServer(new StatsOverlayButtonMessage(1, x, y, z));
			StatsOverlayButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 11, this.topPos + 156, 85, 20).build();
		this.addRenderableWidget(button_lastattacker);
	}
}
