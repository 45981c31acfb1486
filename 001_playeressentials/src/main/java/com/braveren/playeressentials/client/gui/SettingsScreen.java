package com.braveren.playeressentials.client.gui;

import com.braveren.playeressentials.init.PlayerEssentialsModScreens;
import com.braveren.playeressentials.network.SettingsButtonMessage;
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

/**
 * Container screen for SettingsMenu. It mirrors the PlayerPopUp text box both ways through
 * ScreenAccessor and sends button presses by index.
 */
public class SettingsScreen extends AbstractContainerScreen<SettingsMenu> implements PlayerEssentialsModScreens.ScreenAccessor {
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    /**
     * True only while updateMenuState is applying a value from the menu. The text box responder
     * checks it so that value is not sent straight back.
     */
    private boolean menuStateUpdateActive = false;

    private EditBox PlayerPopUp;
    private Button button_speed_boost;
    private Button button_blood_overlay;
    private Button button_mod_overlay;
    private Button button_last_attacker;

    private static final ResourceLocation BACKGROUND = ResourceLocation.parse("player_essentials:textures/screens/settings.png");

    public SettingsScreen(SettingsMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // Also passed to blit as the texture size, so settings.png must be exactly 405x214 to draw
        // 1:1.
        this.imageWidth = 405;
        this.imageHeight = 214;
    }

    @Override
    public void updateMenuState(int elementType, String name, Object elementState) {
        // setValue fires the responder, so the flag has to be raised before it and lowered after.
        menuStateUpdateActive = true;
        // Only type 0 with a String payload is handled; any other type or name is ignored.
        if (elementType == 0 && elementState instanceof String stringState) {
            if (name.equals("PlayerPopUp"))
                PlayerPopUp.setValue(stringState);
        }
        menuStateUpdateActive = false;
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        // The box is added with addWidget, so super.render does not draw it. It is drawn here,
        // over the background.
        PlayerPopUp.render(guiGraphics, mouseX, mouseY, partialTicks);
        boolean customTooltipShown = false;
        // Exclusive bounds give a 23x23 hover zone (leftPos+38..60, topPos+55..77).
        if (mouseX > leftPos + 37 && mouseX < leftPos + 61 && mouseY > topPos + 54 && mouseY < topPos + 78) {
            guiGraphics.renderTooltip(this.font, Component.translatable("gui.player_essentials.settings.tooltip_enabledisable_resistance_and_sp"), mouseX, mouseY);
            customTooltipShown = true;
        }
        // This zone (topPos+88..110) overlaps the right part of PlayerPopUp, so hovering there
        // shows this tooltip.
        if (mouseX > leftPos + 37 && mouseX < leftPos + 61 && mouseY > topPos + 87 && mouseY < topPos + 111) {
            guiGraphics.renderTooltip(this.font, Component.translatable("gui.player_essentials.settings.tooltip_type_javabedrockminimal"), mouseX, mouseY);
            customTooltipShown = true;
        }
        // The slot tooltip is skipped when a custom one is already drawn, so two never overlap.
        if (!customTooltipShown) {
            this.renderTooltip(guiGraphics, mouseX, mouseY);
        }
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        // The colour is reset and blend turned on for the texture's alpha. Blend is turned off
        // again so later draws are not affected.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
        RenderSystem.disableBlend();
    }

    @Override
    public boolean keyPressed(int key, int b, int c) {
        // Escape closes the container
        if (key == 256) {
            this.minecraft.player.closeContainer();
            return true;
        }
        // A focused box gets every key and its result is returned. The key never reaches super,
        // where the inventory key would close the screen.
        if (PlayerPopUp.isFocused())
            return PlayerPopUp.keyPressed(key, b, c);
        return super.keyPressed(key, b, c);
    }

    @Override
    public void resize(Minecraft minecraft, int width, int height) {
        // super.resize re-runs init, which builds a new box, so the text is carried across. The
        // restore goes through the responder and is sent again.
        String PlayerPopUpValue = PlayerPopUp.getValue();
        super.resize(minecraft, width, height);
        PlayerPopUp.setValue(PlayerPopUpValue);
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // The colours are ARGB: -16763905 is 0xFF0033FF, -65536 is opaque red 0xFF0000, and -52429
        // is 0xFFFF3333.
        guiGraphics.drawString(this.font, Component.translatable("gui.player_essentials.settings.label_player_essentails_settings"), 135, 8, -16763905, false);
        // The procedures run every frame, and their text is drawn relative to leftPos/topPos.
        guiGraphics.drawString(this.font, SuperPowersStatReturnProcedure.execute(world), 32, 40, -65536, false);
        guiGraphics.drawString(this.font, BloodScreenStatReturnProcedure.execute(world), 134, 40, -65536, false);
        guiGraphics.drawString(this.font, ModOverlayReturnProcedure.execute(world), 126, 76, -65536, false);
        guiGraphics.drawString(this.font, LEAPButtonTextProcedure.execute(world), 128, 109, -52429, false);
    }

    @Override
    public void init() {
        super.init();
        PlayerPopUp = new EditBox(this.font, this.leftPos + 10, this.topPos + 87, 77, 18, Component.translatable("gui.player_essentials.settings.PlayerPopUp"));
        // The length limit far exceeds the 77-pixel width; the box scrolls.
        PlayerPopUp.setMaxLength(8192);
        // Every edit is pushed to the menu unless it came from updateMenuState.
        PlayerPopUp.setResponder(content -> {
            if (!menuStateUpdateActive)
                ((SettingsMenu) menu).sendMenuStateUpdate(entity, 0, "PlayerPopUp", content, false);
        });
        this.addWidget(this.PlayerPopUp);
        button_speed_boost = Button.builder(Component.translatable("gui.player_essentials.settings.button_speed_boost"), e -> {
            int x = SettingsScreen.this.x;
            int y = SettingsScreen.this.y;
            // The same index goes to the server packet and to the local handler call, so both
            // sides run action 0. Indexes 0-3 must stay in step.
            PacketDistributor.sendToServer(new SettingsButtonMessage(0, x, y, z));
            SettingsButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }).bounds(this.leftPos + 9, this.topPos + 55, 80, 20).build();
        this.addRenderableWidget(button_speed_boost);
        button_blood_overlay = Button.builder(Component.translatable("gui.player_essentials.settings.button_blood_overlay"), e -> {
            int x = SettingsScreen.this.x;
            int y = SettingsScreen.this.y;
            PacketDistributor.sendToServer(new SettingsButtonMessage(1, x, y, z));
            SettingsButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }).bounds(this.leftPos + 104, this.topPos + 54, 90, 20).build();
        this.addRenderableWidget(button_blood_overlay);
        button_mod_overlay = Button.builder(Component.translatable("gui.player_essentials.settings.button_mod_overlay"), e -> {
            int x = SettingsScreen.this.x;
            int y = SettingsScreen.this.y;
            PacketDistributor.sendToServer(new SettingsButtonMessage(2, x, y, z));
            SettingsButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }).bounds(this.leftPos + 106, this.topPos + 86, 80, 20).build();
        this.addRenderableWidget(button_mod_overlay);
        button_last_attacker = Button.builder(Component.translatable("gui.player_essentials.settings.button_last_attacker"), e -> {
            int x = SettingsScreen.this.x;
            int y = SettingsScreen.this.y;
            PacketDistributor.sendToServer(new SettingsButtonMessage(3, x, y, z));
            SettingsButtonMessage.handleButtonAction(entity, 3, x, y, z);
        }).bounds(this.leftPos + 102, this.topPos + 122, 90, 20).build();
        this.addRenderableWidget(button_last_attacker);
    }
}
