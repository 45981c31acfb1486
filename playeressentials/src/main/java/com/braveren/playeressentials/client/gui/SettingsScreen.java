/*
 * Draws a 405 by 214 settings panel with two text fields, five toggle buttons, several status
 * lines and three hover tooltips. Text typed into either field is pushed to the menu through
 * sendMenuStateUpdate. Values that arrive from the menu come back in through updateMenuState,
 * which raises a flag so the field responders don't echo them back. Each button sends its numeric
 * id and the menu position to the server and also runs the same action on the client. The status
 * lines are recomputed from the world on every frame.
 */
package com.braveren.playeressentials.client.gui;

import com.braveren.playeressentials.init.PlayerEssentialsModScreens;
import com.braveren.playeressentials.network.SettingsButtonMessage;
import com.braveren.playeressentials.procedures.AbsourdExplosionTextProcedure;
import com.braveren.playeressentials.procedures.BloodScreenStatReturnProcedure;
import com.braveren.playeressentials.procedures.LEAPButtonTextProcedure;
import com.braveren.playeressentials.procedures.ModOverlayReturnProcedure;
import com.braveren.playeressentials.procedures.SuperPowersStatReturnProcedure;
import com.braveren.playeressentials.world.inventory.SettingsMenu;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class SettingsScreen extends AbstractContainerScreen<SettingsMenu> implements PlayerEssentialsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState is writing values received from the menu, so the EditBox
	 * responders can tell a synced change from user typing.
	 */
	private boolean menuStateUpdateActive = false;

	/**
	 * Both fields are rebuilt on every init call, so these references change after a resize. They
	 * are registered with addWidget rather than addRenderableWidget, which is why render draws
	 * them explicitly.
	 */
	private EditBox PlayerPopUp;
	private EditBox DetectionRage;
	private Button button_speed_boost;
	private Button button_blood_overlay;
	private Button button_mod_overlay;
	private Button button_last_attacker;
	private Button button_absourdexplosions;

	private static final ResourceLocation BACKGROUND = ResourceLocation
			.parse("player_essentials:textures/screens/settings.png");

	public SettingsScreen(SettingsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// super.init centres the screen using this fixed size: on a 480-wide window, leftPos
		// becomes (480 - 405) / 2 = 37.
		this.imageWidth = 405;
		this.imageHeight = 214;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The flag must be raised first because setValue fires the responder at once. Without it,
		// a received value such as "abc" would immediately be sent back as a new update.
		menuStateUpdateActive = true;
		// Only element type 0 with a String state is handled. Other types or unknown names leave
		// both fields unchanged, and the flag is still cleared below.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("PlayerPopUp"))
				PlayerPopUp.setValue(stringState);
			else if (name.equals("DetectionRage"))
				DetectionRage.setValue(stringState);
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);

		// Needed because these fields are not renderable widgets, so super.render does not draw
		// them.
		this.PlayerPopUp.render(guiGraphics, mouseX, mouseY, partialTicks);

		this.DetectionRage.render(guiGraphics, mouseX, mouseY, partialTicks);

		// Records whether a custom tooltip was shown, so the default container tooltip is skipped
		// and two tooltips never overlap.
		boolean flag = false;
		// Each hover zone is a 24-pixel box with exclusive edges: with leftPos 37, mouseX must be
		// 75 to 97 inclusive for this zone.
		if (mouseX > leftPos + 37 && mouseX < leftPos + 61 && mouseY > topPos + 54 && mouseY < topPos + 78) {
			guiGraphics.renderTooltip(font,
					Component.translatable("gui.player_essentials.settings.tooltip_enabledisable_resistance_and_sp"),
					mouseX, mouseY);
			flag = true;
		}
		if (mouseX > leftPos + 37 && mouseX < leftPos + 61 && mouseY > topPos + 87 && mouseY < topPos + 111) {
			guiGraphics.renderTooltip(font,
					Component.translatable("gui.player_essentials.settings.tooltip_type_javabedrockminimal"), mouseX,
					mouseY);
			flag = true;
		}
		if (mouseX > leftPos + 36 && mouseX < leftPos + 60 && mouseY > topPos + 118 && mouseY < topPos + 142) {
			guiGraphics.renderTooltip(font,
					Component.translatable("gui.player_essentials.settings.tooltip_set_the_detection_rage_you_can_s"),
					mouseX, mouseY);
			flag = true;
		}
		if (!flag)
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

		// Turned off again so later rendering does not inherit blending.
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
		// A focused field takes the key before super.keyPressed, so container shortcuts such as
		// the inventory key don't fire while the user is typing.
		if (PlayerPopUp.isFocused())
			return PlayerPopUp.keyPressed(key, b, c);
		if (DetectionRage.isFocused())
			return DetectionRage.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		// The values are saved first because super.resize runs init again, which builds fresh,
		// empty boxes. Restoring them with setValue fires the new responders with the flag
		// cleared, so the values are sent as updates again.
		String PlayerPopUpValue = PlayerPopUp.getValue();
		String DetectionRageValue = DetectionRage.getValue();
		super.resize(minecraft, width, height);
		PlayerPopUp.setValue(PlayerPopUpValue);
		DetectionRage.setValue(DetectionRageValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {

		// The colours are ARGB ints: -16763905 is 0xFF0033FF, and -65536 is opaque red 0xFFFF0000.
		guiGraphics.drawString(font,
				Component.translatable("gui.player_essentials.settings.label_player_essentails_settings"), 135, 8,
				-16763905, false);

		// Each status text is recomputed from the world on every frame. The coordinates are
		// relative to leftPos and topPos.
		guiGraphics.drawString(font, SuperPowersStatReturnProcedure.execute(world), 32, 40, -65536, false);

		guiGraphics.drawString(font, BloodScreenStatReturnProcedure.execute(world), 134, 40, -65536, false);

		guiGraphics.drawString(font, ModOverlayReturnProcedure.execute(world), 126, 76, -65536, false);

		// -52429 is 0xFFFF3333, a lighter red than the other status lines.
		guiGraphics.drawString(font, LEAPButtonTextProcedure.execute(world), 128, 109, -52429, false);

		guiGraphics.drawString(font, AbsourdExplosionTextProcedure.execute(world), 308, 41, -65536, false);
	}

	@Override
	public void init() {
		super.init();
		// The field position is given in screen space, so it must be set after super.init has
		// computed leftPos and topPos.
		PlayerPopUp = new EditBox(this.font, this.leftPos + 10, this.topPos + 87, 77, 18,
				Component.translatable("gui.player_essentials.settings.PlayerPopUp"));
		PlayerPopUp.setMaxLength(8192);
		// Every edit sends the full field text as a type 0 state under the name "PlayerPopUp",
		// except while updateMenuState is applying a received value.
		PlayerPopUp.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "PlayerPopUp", content, false);
		});
		this.addWidget(this.PlayerPopUp);

		DetectionRage = new EditBox(this.font, this.leftPos + 37, this.topPos + 121, 24, 18,
				Component.translatable("gui.player_essentials.settings.DetectionRage"));
		DetectionRage.setMaxLength(8192);
		DetectionRage.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "DetectionRage", content, false);
		});
		this.addWidget(this.DetectionRage);

		// Each button sends its id and the menu position to the server, then calls
		// handleButtonAction locally with the same arguments. The ids are: speed boost 0, blood
		// overlay 1, mod overlay 2, last attacker 3 and absourdexplosions 4.
		button_speed_boost = Button
				.builder(Component.translatable("gui.player_essentials.settings.button_speed_boost"), e -> {
					int x = SettingsScreen.this.x;
					int y = SettingsScreen.this.y;
					int z = SettingsScreen.this.z;
					PacketDistributor.sendToServer(new SettingsButtonMessage(0, x, y, z));
					SettingsButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}).bounds(this.leftPos + 9, this.topPos + 55, 80, 20).build();
		this.addRenderableWidget(button_speed_boost);

		button_blood_overlay = Button.builder(Component.translatable("gui.player_essentials.settings.button_blood_overlay"),
				e -> {
					int x = SettingsScreen.this.x;
					int y = SettingsScreen.this.y;
					int z = SettingsScreen.this.z;
					PacketDistributor.sendToServer(new SettingsButtonMessage(1, x, y, z));
					SettingsButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}).bounds(this.leftPos + 104, this.topPos + 54, 90, 20).build();
		this.addRenderableWidget(button_blood_overlay);

		button_mod_overlay = Button
				.builder(Component.translatable("gui.player_essentials.settings.button_mod_overlay"), e -> {
					int x = SettingsScreen.this.x;
					int y = SettingsScreen.this.y;
					int z = SettingsScreen.this.z;
					PacketDistributor.sendToServer(new SettingsButtonMessage(2, x, y, z));
					SettingsButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}).bounds(this.leftPos + 106, this.topPos + 86, 80, 20).build();
		this.addRenderableWidget(button_mod_overlay);

		button_last_attacker = Button
				.builder(Component.translatable("gui.player_essentials.settings.button_last_attacker"), e -> {
					int x = SettingsScreen.this.x;
					int y = SettingsScreen.this.y;
					int z = SettingsScreen.this.z;
					PacketDistributor.sendToServer(new SettingsButtonMessage(3, x, y, z));
					SettingsButtonMessage.handleButtonAction(entity, 3, x, y, z);
				}).bounds(this.leftPos + 102, this.topPos + 122, 90, 20).build();
		this.addRenderableWidget(button_last_attacker);

		// This button is the widest, at 110 pixels, and sits on the right side of the 405-wide
		// panel, at x offsets 271 to 381.
		button_absourdexplosions = Button.builder(
				Component.translatable("gui.player_essentials.settings.button_absourdexplosions"), e -> {
					int x = SettingsScreen.this.x;
					int y = SettingsScreen.this.y;
					int z = SettingsScreen.this.z;
					PacketDistributor.sendToServer(new SettingsButtonMessage(4, x, y, z));
					SettingsButtonMessage.handleButtonAction(entity, 4, x, y, z);
				}).bounds(this.leftPos + 271, this.topPos + 54, 110, 20).build();
		this.addRenderableWidget(button_absourdexplosions);
	}
}
