/*
 * Carries a teleport-inspector button press from the client to the server and runs the procedure
 * for that button. Encoding and dispatch follow the other button messages. Ids 0 to 4 each select
 * one procedure. Most procedures receive the level and the sending player; id 3 gets only the
 * level.
 */
package com.braveren.playeressentials.network;

import com.braveren.playeressentials.PlayerEssentialsMod;
import com.braveren.playeressentials.procedures.ApplyLocationButtonProcedure;
import com.braveren.playeressentials.procedures.SaveEntityLocationButtonProcedure;
import com.braveren.playeressentials.procedures.SaveLocationButtonPressedProcedure;
import com.braveren.playeressentials.procedures.SelectedEntityTeleportProcedure;
import com.braveren.playeressentials.procedures.TeleportToLocationButtonPressedProcedure;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record TeleportInspectorButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * The path "teleport_inspector_buttons" identifies this message type on the network.
	 */
	public static final Type<TeleportInspectorButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(PlayerEssentialsMod.MODID, "teleport_inspector_buttons"));
	/**
	 * The ints are written and read in the same fixed order: id, x, y, z.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, TeleportInspectorButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, TeleportInspectorButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new TeleportInspectorButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<TeleportInspectorButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final TeleportInspectorButtonMessage message, final IPayloadContext context) {
		// Runs on the main thread through enqueueWork, with the sender as the player.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Id 0 saves a location and id 1 teleports to it, by their procedure names. Pressing 1
		// before 0 leaves whatever the procedure finds stored.
		if (buttonID == 0) {
			SaveLocationButtonPressedProcedure.execute(world, entity);
		}
		if (buttonID == 1) {
			TeleportToLocationButtonPressedProcedure.execute(world, entity);
		}
		if (buttonID == 2) {
			ApplyLocationButtonProcedure.execute(world, entity);
		}
		if (buttonID == 3) {
			// Id 3 passes no player, so this procedure works only from the level's data.
			SelectedEntityTeleportProcedure.execute(world);
		}
		if (buttonID == 4) {
			// Id 4 takes the level and the player, like ids 0 to 2. Ids outside 0 to 4 do nothing.
			SaveEntityLocationButtonProcedure.execute(world, entity);
		}
	}
}
