/*
 * Client-side container screen for the teleport inspector: it draws a 400 by 226 background, a
 * title and several text labels, six text fields and five buttons. Every edit in a text field is
 * forwarded through menu.sendMenuStateUpdate, except edits that updateMenuState itself pushes in,
 * which the menuStateUpdateActive flag suppresses. Each button sends a
 * TeleportInspectorButtonMessage carrying its index (0 to 4) and the menu's stored x, y, z to the
 * server, and also runs handleButtonAction locally with the same values. The text fields are
 * created in init, so render, keyPressed, resize and updateMenuState all rely on init having run
 * first.
 */
package com.braveren.playeressentials.client.gui;

import com.braveren.playeressentials.init.PlayerEssentialsModScreens;
import com.braveren.playeressentials.network.TeleportInspectorButtonMessage;
import com.braveren.playeressentials.procedures.SavedLocationReturnProcedure;
import com.braveren.playeressentials.procedures.SelectedEntityLocationReturnProcedure;
import com.braveren.playeressentials.procedures.SelectedEntityLocationSaveReturnProcedure;
import com.braveren.playeressentials.procedures.SelectedEntityNameReturnProcedure;
import com.braveren.playeressentials.procedures.TeleporttoLocationbuttonShowReturnProcedure;
import com.braveren.playeressentials.world.inventory.TeleportInspectorMenu;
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

public class TeleportInspectorScreen extends AbstractContainerScreen<TeleportInspectorMenu> implements PlayerEssentialsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied once from the menu and never changed; the buttons send these coordinates, not the
	 * text-field contents.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState is writing into a field, so the responders set in init do
	 * not send that same value back through sendMenuStateUpdate.
	 */
	private boolean menuStateUpdateActive = false;
	private EditBox LocationX;
	private EditBox LocationY;
	private EditBox LocationZ;
	private EditBox EntityLocationX;
	private EditBox EntityLocationY;
	private EditBox EntityLocationZ;
	private Button button_set_waypoint;
	private Button button_teleport_to_waypoint;
	private Button button_apply;
	private Button button_teleport;
	private Button button_save_location;

	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("player_essentials:textures/screens/teleport_inspector.png");

	public TeleportInspectorScreen(TeleportInspectorMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// AbstractContainerScreen centres the panel from these sizes, e.g. a 480-wide GUI gives
		// leftPos = (480 - 400) / 2 = 40.
		this.imageWidth = 400;
		this.imageHeight = 226;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		// Only element type 0 carrying a String is applied, matched by field name; any other type,
		// state or name is ignored, and the flag is still cleared below.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("LocationX")) {
				LocationX.setValue(stringState);
			} else if (name.equals("LocationY")) {
				LocationY.setValue(stringState);
			} else if (name.equals("LocationZ")) {
				LocationZ.setValue(stringState);
			} else if (name.equals("EntityLocationX")) {
				EntityLocationX.setValue(stringState);
			} else if (name.equals("EntityLocationY")) {
				EntityLocationY.setValue(stringState);
			} else if (name.equals("EntityLocationZ")) {
				EntityLocationZ.setValue(stringState);
			}
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The edit boxes were registered with addWidget rather than addRenderableWidget, so
		// super.render does not draw them; they are drawn here after the background, and the
		// tooltip is drawn last so it sits on top.
		LocationX.render(guiGraphics, mouseX, mouseY, partialTicks);
		LocationY.render(guiGraphics, mouseX, mouseY, partialTicks);
		LocationZ.render(guiGraphics, mouseX, mouseY, partialTicks);
		EntityLocationX.render(guiGraphics, mouseX, mouseY, partialTicks);
		EntityLocationY.render(guiGraphics, mouseX, mouseY, partialTicks);
		EntityLocationZ.render(guiGraphics, mouseX, mouseY, partialTicks);
		renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the colour tint and turns on standard alpha blending so the texture's transparent
		// parts show through; blending is turned off again afterwards.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture size passed in equals the drawn size, so the whole image is drawn once at
		// one texel per GUI pixel.
		guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 is the GLFW Escape key; it always closes the container, even while a text
		// field has focus.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// A focused field takes the key and its result is returned directly, so keys the container
		// screen would otherwise act on (such as the inventory key) are not passed on while
		// typing.
		if (LocationX.isFocused())
			return LocationX.keyPressed(key, b, c);
		if (LocationY.isFocused())
			return LocationY.keyPressed(key, b, c);
		if (LocationZ.isFocused())
			return LocationZ.keyPressed(key, b, c);
		if (EntityLocationX.isFocused())
			return EntityLocationX.keyPressed(key, b, c);
		if (EntityLocationY.isFocused())
			return EntityLocationY.keyPressed(key, b, c);
		if (EntityLocationZ.isFocused())
			return EntityLocationZ.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		// The base resize runs init again, which replaces every edit box with an empty one, so the
		// typed values are saved first and written back afterwards. Because the flag is false
		// here, each restore also goes through the field's responder.
		String LocationXValue = LocationX.getValue();
		String LocationYValue = LocationY.getValue();
		String LocationZValue = LocationZ.getValue();
		String EntityLocationXValue = EntityLocationX.getValue();
		String EntityLocationYValue = EntityLocationY.getValue();
		String EntityLocationZValue = EntityLocationZ.getValue();
		super.resize(minecraft, width, height);
		LocationX.setValue(LocationXValue);
		LocationY.setValue(LocationYValue);
		LocationZ.setValue(LocationZValue);
		EntityLocationX.setValue(EntityLocationXValue);
		EntityLocationY.setValue(EntityLocationYValue);
		EntityLocationZ.setValue(EntityLocationZValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions here are relative to leftPos and topPos; the last argument turns the text
		// shadow off.
		guiGraphics.drawString(this.font, Component.translatable("gui.player_essentials.teleport_inspector.label_teleport_inspector"), 150, 7, -6750055, false);
		// The saved-location text is shown under the same condition that controls the
		// teleport-to-waypoint button's visibility.
		if (TeleporttoLocationbuttonShowReturnProcedure.execute(world))
			guiGraphics.drawString(this.font, SavedLocationReturnProcedure.execute(world), 18, 86, -6750055, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.player_essentials.teleport_inspector.label_manual_location"), 27, 125, -6750055, false);
		// These three procedures are queried again on every frame, so the entity name and
		// locations shown follow their current results.
		guiGraphics.drawString(this.font, SelectedEntityNameReturnProcedure.execute(), 270, 35, -6750055, false);
		guiGraphics.drawString(this.font, SelectedEntityLocationReturnProcedure.execute(), 282, 54, -6750055, false);
		guiGraphics.drawString(this.font, SelectedEntityLocationSaveReturnProcedure.execute(world), 281, 92, -6750055, false);
	}

	@Override
	public void init() {
		super.init();
		// Each field is placed relative to the panel's corner and accepts up to 8192 characters.
		LocationX = new EditBox(this.font, this.leftPos + 17, this.topPos + 144, 26, 18, Component.translatable("gui.player_essentials.teleport_inspector.LocationX"));
		LocationX.setMaxLength(8192);
		// The name sent here must match the names handled in updateMenuState, or updates coming
		// back would not reach this field.
		LocationX.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "LocationX", content, false);
		});
		LocationX.setHint(Component.translatable("gui.player_essentials.teleport_inspector.LocationX"));
		// addWidget gives the box mouse and focus handling without adding it to the render list.
		this.addWidget(this.LocationX);
		LocationY = new EditBox(this.font, this.leftPos + 53, this.topPos + 144, 23, 18, Component.translatable("gui.player_essentials.teleport_inspector.LocationY"));
		LocationY.setMaxLength(8192);
		LocationY.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "LocationY", content, false);
		});
		LocationY.setHint(Component.translatable("gui.player_essentials.teleport_inspector.LocationY"));
		this.addWidget(this.LocationY);
		LocationZ = new EditBox(this.font, this.leftPos + 87, this.topPos + 144, 30, 18, Component.translatable("gui.player_essentials.teleport_inspector.LocationZ"));
		LocationZ.setMaxLength(8192);
		LocationZ.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "LocationZ", content, false);
		});
		LocationZ.setHint(Component.translatable("gui.player_essentials.teleport_inspector.LocationZ"));
		this.addWidget(this.LocationZ);
		EntityLocationX = new EditBox(this.font, this.leftPos + 273, this.topPos + 70, 28, 18, Component.translatable("gui.player_essentials.teleport_inspector.EntityLocationX"));
		EntityLocationX.setMaxLength(8192);
		EntityLocationX.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "EntityLocationX", content, false);
		});
		EntityLocationX.setHint(Component.translatable("gui.player_essentials.teleport_inspector.EntityLocationX"));
		this.addWidget(this.EntityLocationX);
		EntityLocationY = new EditBox(this.font, this.leftPos + 312, this.topPos + 70, 27, 18, Component.translatable("gui.player_essentials.teleport_inspector.EntityLocationY"));
		EntityLocationY.setMaxLength(8192);
		EntityLocationY.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "EntityLocationY", content, false);
		});
		EntityLocationY.setHint(Component.translatable("gui.player_essentials.teleport_inspector.EntityLocationY"));
		this.addWidget(this.EntityLocationY);
		EntityLocationZ = new EditBox(this.font, this.leftPos + 350, this.topPos + 70, 32, 18, Component.translatable("gui.player_essentials.teleport_inspector.EntityLocationZ"));
		EntityLocationZ.setMaxLength(8192);
		EntityLocationZ.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "EntityLocationZ", content, false);
		});
		EntityLocationZ.setHint(Component.translatable("gui.player_essentials.teleport_inspector.EntityLocationZ"));
		this.addWidget(this.EntityLocationZ);
		// Every button handler follows the same pattern: send the message with its index to the
		// server, then call handleButtonAction on the client with the identical index and
		// coordinates.
		button_set_waypoint = Button.builder(Component.translatable("gui.player_essentials.teleport_inspector.button_set_waypoint"), e -> {
			// These locals shadow the fields and hold the menu's stored block position, not any
			// value typed into the location fields.
			int x = this.x;
			int y = this.y;
			int z = this.z;
			PacketDistributor.sendToServer(new TeleportInspectorButtonMessage(0, x, y, z));
			TeleportInspectorButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 21, this.topPos + 35, 85, 20).build();
		addRenderableWidget(button_set_waypoint);
		button_teleport_to_waypoint = Button.builder(Component.translatable("gui.player_essentials.teleport_inspector.button_teleport_to_waypoint"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			// The click only acts while the same condition that makes the button visible holds, so
			// a click arriving before the next tick updates visibility sends nothing.
			if (TeleporttoLocationbuttonShowReturnProcedure.execute(world)) {
				PacketDistributor.sendToServer(new TeleportInspectorButtonMessage(1, x, y, z));
				TeleportInspectorButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).bounds(this.leftPos + 7, this.topPos + 62, 125, 20).build();
		addRenderableWidget(button_teleport_to_waypoint);
		button_apply = Button.builder(Component.translatable("gui.player_essentials.teleport_inspector.button_apply"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			PacketDistributor.sendToServer(new TeleportInspectorButtonMessage(2, x, y, z));
			TeleportInspectorButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 39, this.topPos + 166, 50, 20).build();
		addRenderableWidget(button_apply);
		button_teleport = Button.builder(Component.translatable("gui.player_essentials.teleport_inspector.button_teleport"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			PacketDistributor.sendToServer(new TeleportInspectorButtonMessage(3, x, y, z));
			TeleportInspectorButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 303, this.topPos + 137, 65, 20).build();
		addRenderableWidget(button_teleport);
		button_save_location = Button.builder(Component.translatable("gui.player_essentials.teleport_inspector.button_save_location"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			PacketDistributor.sendToServer(new TeleportInspectorButtonMessage(4, x, y, z));
			TeleportInspectorButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 289, this.topPos + 111, 90, 20).build();
		addRenderableWidget(button_save_location);
	}

	@Override
	protected void containerTick() {
		super.containerTick();
		// Visibility is re-evaluated on every container tick, so the button appears or disappears
		// within one tick of the condition changing.
		button_teleport_to_waypoint.visible = TeleporttoLocationbuttonShowReturnProcedure.execute(world);
	}
}
