// Stand-in for NeoForge 21.1 (not served here): only the members the mod and the example game call.
package net.neoforged.neoforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Encodes each payload with its registered codec now, and decodes and handles it on the other
 * side when the connection delivers it, after the sending action.
 */
public final class PacketDistributor {
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		// Unlike NeoForge, this goes to the integrated server's first player, so it needs a
		// singleplayer world.
		ServerPlayer player = Minecraft.getInstance().getSingleplayerServer().getPlayerList().getPlayers().get(0);
		send(player, payload, payloads);
	}

	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		// Unlike NeoForge, the given player is ignored, as are the level and audience below: each
		// payload goes to the local client player.
		send(Minecraft.getInstance().player, payload, payloads);
	}

	public static void sendToPlayersInDimension(ServerLevel level, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		send(Minecraft.getInstance().player, payload, payloads);
	}

	public static void sendToAllPlayers(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		send(Minecraft.getInstance().player, payload, payloads);
	}

	private static void send(Player receiver, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		deliver(receiver, payload);
		for (CustomPacketPayload other : payloads)
			deliver(receiver, other);
	}

	@SuppressWarnings("unchecked")
	private static <T extends CustomPacketPayload> void deliver(Player receiver, T payload) {
		PayloadRegistrar.Registration<T> registration = (PayloadRegistrar.Registration<T>) PayloadRegistrar.PAYLOADS.get(payload.type().id());
		if (registration == null)
			throw new IllegalStateException("Unregistered payload " + payload.type().id());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), HolderLookup.Provider.EMPTY);
		registration.codec().encode(buffer, payload);
		Connection.send(() -> registration.handler().handle(registration.codec().decode(buffer), () -> receiver));
	}
}
