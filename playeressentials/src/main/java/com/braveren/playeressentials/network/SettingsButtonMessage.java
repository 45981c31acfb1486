/*
 * Carries a settings-screen button press from the client to the server and runs the procedure for
 * that button there. The message holds a button id and a position, encoded as four ints.
 * handleData defers the work to the server thread, and handleButtonAction picks the procedure by
 * id. Each procedure receives only the player's level.
 */
package com.braveren.playeressentials.network;

import com.braveren.playeressentials.PlayerEssentialsMod;
import com.braveren.playeressentials.procedures.AbsourdExplosionsButtonProcedure;
import com.braveren.playeressentials.procedures.BloodScreenPressedProcedure;
import com.braveren.playeressentials.procedures.LEAPButtonProcedure;
import com.braveren.playeressentials.procedures.ModOverlayPressedProcedure;
import com.braveren.playeressentials.procedures.SuperPowersPressedProcedure;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record SettingsButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * The path "settings_buttons" is the channel id. Both sides must register this type for the
	 * message to be accepted.
	 */
	public static final Type<SettingsButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(PlayerEssentialsMod.MODID, "settings_buttons"));
	/**
	 * The four ints are written and read in the same order: button id, then x, y and z.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, SettingsButtonMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SettingsButtonMessage message) -> {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}, (RegistryFriendlyByteBuf buffer) -> new SettingsButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<SettingsButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final SettingsButtonMessage message, final IPayloadContext context) {
		// enqueueWork moves the action onto the main thread, where touching the level is allowed.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The level comes from the player who sent the message.
		Level world = entity.level();
		// Ids 0 to 4 each select one procedure. Any other id falls through every check and does
		// nothing.
		if (buttonID == 0) {
			SuperPowersPressedProcedure.execute(world);
		}
		if (buttonID == 1) {
			BloodScreenPressedProcedure.execute(world);
		}
		if (buttonID == 2) {
			ModOverlayPressedProcedure.execute(world);
		}
		if (buttonID == 3) {
			LEAPButtonProcedure.execute(world);
		}
		if (buttonID == 4) {
			// Id 4 runs AbsourdExplosionsButtonProcedure with the level alone, like the other
			// four.
			AbsourdExplosionsButtonProcedure.execute(world);
		}
	}
}
