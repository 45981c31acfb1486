package com.braveren.playeressentials.client.gui;

import com.braveren.playeressentials.init.PlayerEssentialsModScreens;
import com.braveren.playeressentials.network.StatsOverlayButtonMessage;
import com.braveren.playeressentials.procedures.PlayerInfoOverlayReturnEntityProcedure;
import com.braveren.playeressentials.procedures.ReturnCritDamageProcedure;
import com.braveren.playeressentials.procedures.ReturnDetectRangeValueProcedure;
import com.braveren.playeressentials.procedures.ReturnEntityInAreaProcedure;
import com.braveren.playeressentials.procedures.ReturnHasCheatedProcedure;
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
 * Container screen for StatsOverlayMenu. It shows stat labels and an entity preview, and syncs the
 * AreaDetectionRange box with the menu.
 */
public class StatsOverlayScreen extends AbstractContainerScreen<StatsOverlayMenu> implements PlayerEssentialsModScreens.ScreenAccessor {
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    /**
     * Raised while a menu-pushed value is applied, so the responder does not echo it back.
     */
    private boolean menuStateUpdateActive = false;

    private EditBox AreaDetectionRange;
    private Button button_entity_inspetor;
    private Button button_settings;
    private Button button_teleport_inspector;

    private static final ResourceLocation BACKGROUND = ResourceLocation.parse("player_essentials:textures/screens/stats_overlay.png");

    public StatsOverlayScreen(StatsOverlayMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        this.imageWidth = 397;
        // Must equal the pixel size of stats_overlay.png, since blit uses these values as the
        // texture size too.
        this.imageHeight = 185;
    }

    @Override
    public void updateMenuState(int elementType, String name, Object elementState) {
        // Set before setValue because setValue calls the responder synchronously.
        menuStateUpdateActive = true;
        // Only string updates for AreaDetectionRange are applied; anything else is dropped.
        if (elementType == 0 && elementState instanceof String stringState) {
            if (name.equals("AreaDetectionRange"))
                AreaDetectionRange.setValue(stringState);
        }
        menuStateUpdateActive = false;
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        // Drawn by hand because the box is added with addWidget, not as a renderable.
        AreaDetectionRange.render(guiGraphics, mouseX, mouseY, partialTicks);
        // The preview is skipped when the procedure returns null or a non-living entity.
        if (PlayerInfoOverlayReturnEntityProcedure.execute(entity) instanceof LivingEntity livingEntity)
            PlayerEssentialsModScreens.renderEntityInInventoryFollowsAngle(guiGraphics, this.leftPos + 328, this.topPos + 152, 40, 0.5f + (float) Math.atan((this.leftPos + 328 - mouseX) / (double) 40), (float) Math.atan((this.topPos + 103 - mouseY) / (double) 40), livingEntity);
        boolean customTooltipShown = false;
        // A 23x23 hover zone that overlaps most of the AreaDetectionRange box at leftPos+295,
        // topPos+38.
        if (mouseX > leftPos + 294 && mouseX < leftPos + 318 && mouseY > topPos + 35 && mouseY < topPos + 59) {
            guiGraphics.renderTooltip(this.font, Component.translatable("gui.player_essentials.stats_overlay.tooltip_type_14_20"), mouseX, mouseY);
            customTooltipShown = true;
        }
        // The vanilla slot tooltip is drawn only when the custom one is not.
        if (!customTooltipShown) {
            this.renderTooltip(guiGraphics, mouseX, mouseY);
        }
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        // Blend is enabled only around the background blit and restored afterwards.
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
        // While the box is focused its result is returned as is, and super never sees the key.
        if (AreaDetectionRange.isFocused())
            return AreaDetectionRange.keyPressed(key, b, c);
        return super.keyPressed(key, b, c);
    }

    @Override
    public void resize(Minecraft minecraft, int width, int height) {
        // init runs again on resize and replaces the box. Restoring the value fires the responder
        // and resends it.
        String AreaDetectionRangeValue = AreaDetectionRange.getValue();
        super.resize(minecraft, width, height);
        AreaDetectionRange.setValue(AreaDetectionRangeValue);
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Coordinates are relative to the panel; -65536 is opaque red (0xFFFF0000). All these
        // procedures run on every frame.
        guiGraphics.drawString(this.font, ReturnCritDamageProcedure.execute(world), 6, 9, -65536, false);
        guiGraphics.drawString(this.font, ReturnTotalKillCountProcedure.execute(world), 6, 20, -65536, false);
        // This line is based on the player, not the level like the others.
        guiGraphics.drawString(this.font, ReturnEntityInAreaProcedure.execute(entity), 5, 56, -65536, false);
        guiGraphics.drawString(this.font, ReturnDetectRangeValueProcedure.execute(world), 325, 42, -65536, false);
        guiGraphics.drawString(this.font, ReturnPlayerDestroysBlockProcedure.execute(world), 6, 32, -65536, false);
        guiGraphics.drawString(this.font, ReturnPlayerPlacedBlockProcedure.execute(world), 5, 44, -65536, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.player_essentials.stats_overlay.label_proc_return_sys_time"), 5, 68, -65536, false);
        guiGraphics.drawString(this.font, ReturnHasCheatedProcedure.execute(world), 4, 93, -65536, false);
    }

    @Override
    public void init() {
        super.init();
        AreaDetectionRange = new EditBox(this.font, this.leftPos + 295, this.topPos + 38, 23, 18, Component.translatable("gui.player_essentials.stats_overlay.AreaDetectionRange"));
        // 23 px wide yet accepts up to 8192 characters; longer text scrolls.
        AreaDetectionRange.setMaxLength(8192);
        // Sends each user edit to the menu, but not changes applied by updateMenuState.
        AreaDetectionRange.setResponder(content -> {
            if (!menuStateUpdateActive)
                ((StatsOverlayMenu) menu).sendMenuStateUpdate(entity, 0, "AreaDetectionRange", content, false);
        });
        this.addWidget(this.AreaDetectionRange);
        button_entity_inspetor = Button.builder(Component.translatable("gui.player_essentials.stats_overlay.button_entity_inspetor"), e -> {
            int x = StatsOverlayScreen.this.x;
            int y = StatsOverlayScreen.this.y;
            // Index 0 is both sent to the server and handled locally; the two must stay the same
            // per button.
            PacketDistributor.sendToServer(new StatsOverlayButtonMessage(0, x, y, z));
            StatsOverlayButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }).bounds(this.leftPos + 279, this.topPos + 156, 100, 20).build();
        this.addRenderableWidget(button_entity_inspetor);
        button_settings = Button.builder(Component.translatable("gui.player_essentials.stats_overlay.button_settings"), e -> {
            int x = StatsOverlayScreen.this.x;
            int y = StatsOverlayScreen.this.y;
            PacketDistributor.sendToServer(new StatsOverlayButtonMessage(1, x, y, z));
            StatsOverlayButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }).bounds(this.leftPos + 11, this.topPos + 158, 65, 20).build();
        this.addRenderableWidget(button_settings);
        button_teleport_inspector = Button.builder(Component.translatable("gui.player_essentials.stats_overlay.button_teleport_inspector"), e -> {
            int x = StatsOverlayScreen.this.x;
            int y = StatsOverlayScreen.this.y;
            PacketDistributor.sendToServer(new StatsOverlayButtonMessage(2, x, y, z));
            StatsOverlayButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }).bounds(this.leftPos + 84, this.topPos + 158, 115, 20).build();
        this.addRenderableWidget(button_teleport_inspector);
    }
}
