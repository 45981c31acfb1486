/*
 * Carries a stats-overlay button press from the client to the server and runs the matching
 * procedure there. The layout mirrors the other button messages: four ints on the wire, deferred
 * handling on the main thread, and dispatch by id. Each procedure here receives the level, the
 * position and the sending player.
 */
package com.braveren.playeressentials.network;

import com.braveren.playeressentials.PlayerEssentialsMod;
import com.braveren.playeressentials.procedures.EntityInspectorButtonProcedure;
import com.braveren.playeressentials.procedures.SettingsButtonProcedure;
import com.braveren.playeressentials.procedures.TeleportInspectorButtonProcedure;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record StatsOverlayButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * The path "stats_overlay_buttons" names this channel and must differ from the other button
	 * messages' paths.
	 */
	public static final Type<StatsOverlayButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(PlayerEssentialsMod.MODID, "stats_overlay_buttons"));
	/**
	 * The encode and decode order must stay the same: id, x, y, z.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, StatsOverlayButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, StatsOverlayButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new StatsOverlayButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<StatsOverlayButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final StatsOverlayButtonMessage message, final IPayloadContext context) {
		// Deferred through enqueueWork so that the procedures run on the main thread.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Ids 0 to 2 open procedures named after the three panels. Other ids do nothing.
		if (buttonID == 0) {
			EntityInspectorButtonProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			// Id 1 gets the same arguments as the other ids: the level, the position and the
			// player.
			SettingsButtonProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			TeleportInspectorButtonProcedure.execute(world, x, y, z, entity);
		}
	}
}
