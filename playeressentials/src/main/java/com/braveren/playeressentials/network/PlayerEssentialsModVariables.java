/*
 * Holds the mod state that procedures read and write, and keeps the clients' copies current. There
 * are three scopes. MapVariables has one copy per server, stored with the overworld.
 * WorldVariables has one copy per dimension. PlayerVariables is attached to each player. Every
 * scope carries a _syncDirty flag, which onServerTick clears after sending that scope's message.
 * On the client, get() returns the received copy instead of reading storage.
 */
package com.braveren.playeressentials.network;

import com.braveren.playeressentials.PlayerEssentialsMod;

import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * The mod's variables: entities shared by the procedures, world-wide and per-dimension saved data,
 * and per-player attachments. Each is changed on the server and sent to the clients at the end of
 * the tick once marked with markSyncDirty.
 */
@EventBusSubscriber
public class PlayerEssentialsModVariables {
	/**
	 * The attachment type must be registered before any player.getData(PLAYER_VARIABLES) call.
	 * AttachmentType.serializable makes the data save with the player through PlayerVariables' NBT
	 * methods.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, PlayerEssentialsMod.MODID);
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());
	/**
	 * These four entities are plain static fields: they are not saved, not synced, and are shared
	 * by every world in the running game.
	 */
	public static Entity GetInspectorEntity = null;
	public static Entity LastEntityAttackedPlayer = null;
	public static Entity CombactEntity1 = null;
	public static Entity CombactEntity2 = null;

	@SubscribeEvent
	public static void onServerTick(ServerTickEvent.Post event) {
		// Runs after every server tick. Map data is always fetched through the overworld, so there
		// is only one copy to check.
		MapVariables mapVariables = MapVariables.get(event.getServer().overworld());
		if (mapVariables._syncDirty) {
			// Type 0 tells the receiving codec to decode MapVariables. The flag is cleared only
			// after the send, so a change is sent at most once per tick.
			PacketDistributor.sendToAllPlayers(new SavedDataSyncMessage(0, mapVariables));
			mapVariables._syncDirty = false;
		}
		for (ServerLevel level : event.getServer().getAllLevels()) {
			WorldVariables worldVariables = WorldVariables.get(level);
			if (worldVariables._syncDirty) {
				// Each dimension's data goes only to the players in that dimension, with type 1.
				PacketDistributor.sendToPlayersInDimension(level, new SavedDataSyncMessage(1, worldVariables));
				worldVariables._syncDirty = false;
			}
		}
		for (ServerPlayer player : event.getServer().getPlayerList().getPlayers()) {
			// Each online player's attachment is checked separately and sent only to that player.
			PlayerVariables playerVariables = player.getData(PLAYER_VARIABLES);
			if (playerVariables._syncDirty) {
				PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(playerVariables));
				playerVariables._syncDirty = false;
			}
		}
	}

	/**
	 * Saved data for one dimension. A client holds a single clientSide copy, replaced by each type
	 * 1 message it receives.
	 */
	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "player_essentials_worldvars";
		static WorldVariables clientSide = new WorldVariables();
		/**
		 * Package-private, so only onServerTick in this class reads and clears it. It is separate
		 * from SavedData's own dirty flag, which controls saving to disk.
		 */
		boolean _syncDirty = false;
		public double SecondsInWorld = 0;
		public double SavePlayerTPX = 0;
		public double SavePlayerTPY = 0;
		public double SavePlayerTPZ = 0;
		public double SaveSelectedEntityX = 0;
		public double SaveSelectedEntityY = 0;
		public double SaveSelectedEntityZ = 0;
		public double PlayerInspectorBlocksPlaced = 0;
		public boolean HasSavedTPLocation = false;
		public boolean CreationMode = false;

		/**
		 * Builds a fresh instance and fills it from NBT. It serves both disk loading and decoding
		 * of sync messages.
		 */
		public static WorldVariables load(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			WorldVariables data = new WorldVariables();
			data.read(nbt, lookupProvider);
			return data;
		}

		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			// CompoundTag returns 0 or false for keys that are absent, so a save written before a
			// field existed loads that field at its default.
			SecondsInWorld = nbt.getDouble("SecondsInWorld");
			SavePlayerTPX = nbt.getDouble("SavePlayerTPX");
			SavePlayerTPY = nbt.getDouble("SavePlayerTPY");
			SavePlayerTPZ = nbt.getDouble("SavePlayerTPZ");
			SaveSelectedEntityX = nbt.getDouble("SaveSelectedEntityX");
			SaveSelectedEntityY = nbt.getDouble("SaveSelectedEntityY");
			SaveSelectedEntityZ = nbt.getDouble("SaveSelectedEntityZ");
			PlayerInspectorBlocksPlaced = nbt.getDouble("PlayerInspectorBlocksPlaced");
			HasSavedTPLocation = nbt.getBoolean("HasSavedTPLocation");
			CreationMode = nbt.getBoolean("CreationMode");
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			// The keys must match those read in read(), or the value reloads as 0 or false.
			nbt.putDouble("SecondsInWorld", SecondsInWorld);
			nbt.putDouble("SavePlayerTPX", SavePlayerTPX);
			nbt.putDouble("SavePlayerTPY", SavePlayerTPY);
			nbt.putDouble("SavePlayerTPZ", SavePlayerTPZ);
			nbt.putDouble("SaveSelectedEntityX", SaveSelectedEntityX);
			nbt.putDouble("SaveSelectedEntityY", SaveSelectedEntityY);
			nbt.putDouble("SaveSelectedEntityZ", SaveSelectedEntityZ);
			nbt.putDouble("PlayerInspectorBlocksPlaced", PlayerInspectorBlocksPlaced);
			nbt.putBoolean("HasSavedTPLocation", HasSavedTPLocation);
			nbt.putBoolean("CreationMode", CreationMode);
			return nbt;
		}

		public void markSyncDirty() {
			// setDirty makes the world save write this data to disk. _syncDirty makes the next
			// tick send it to players.
			this.setDirty();
			this._syncDirty = true;
		}

		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.getDataStorage().computeIfAbsent(new SavedData.Factory<>(WorldVariables::new, WorldVariables::load), DATA_NAME);
			// Any level that is not a ServerLevel, such as the client's, gets the last copy
			// received.
			return clientSide;
		}
	}

	/**
	 * World-wide saved data, stored only in the overworld's data storage. A client holds one
	 * clientSide copy.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "player_essentials_mapvars";
		static MapVariables clientSide = new MapVariables();
		boolean _syncDirty = false;
		public boolean Bloodscreen = false;
		public boolean ModOverlay = false;
		public boolean Superpowers = false;
		public boolean HasCheated = false;
		public boolean LEAP_Display = false;
		public boolean LEAP_AutoDisplay = false;
		public boolean AllowExtreemeExplosions = false;
		public double SubEntityPopup = 0;
		public double ScanRange = 0;
		public double LEAP_Health = 0;
		public double InspectorentityX = 0;
		public double InspectorentityY = 0;
		public double InspectorentityZ = 0;
		public double Crithitsammount = 0;
		public double TotalEntityKillCount = 0;
		public double PlayerInspectorBlocksBroken = 0;
		public String LEAPStatus = "";
		public String LEAP_Status2 = "";

		public static MapVariables load(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			MapVariables data = new MapVariables();
			data.read(nbt, lookupProvider);
			return data;
		}

		/**
		 * getString returns an empty string for an absent key, so both status strings load as
		 * empty in old saves.
		 */
		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			Bloodscreen = nbt.getBoolean("Bloodscreen");
			ModOverlay = nbt.getBoolean("ModOverlay");
			Superpowers = nbt.getBoolean("Superpowers");
			HasCheated = nbt.getBoolean("HasCheated");
			LEAP_Display = nbt.getBoolean("LEAP_Display");
			LEAP_AutoDisplay = nbt.getBoolean("LEAP_AutoDisplay");
			AllowExtreemeExplosions = nbt.getBoolean("AllowExtreemeExplosions");
			SubEntityPopup = nbt.getDouble("SubEntityPopup");
			ScanRange = nbt.getDouble("ScanRange");
			LEAP_Health = nbt.getDouble("LEAP_Health");
			InspectorentityX = nbt.getDouble("InspectorentityX");
			InspectorentityY = nbt.getDouble("InspectorentityY");
			InspectorentityZ = nbt.getDouble("InspectorentityZ");
			Crithitsammount = nbt.getDouble("Crithitsammount");
			TotalEntityKillCount = nbt.getDouble("TotalEntityKillCount");
			PlayerInspectorBlocksBroken = nbt.getDouble("PlayerInspectorBlocksBroken");
			LEAPStatus = nbt.getString("LEAPStatus");
			LEAP_Status2 = nbt.getString("LEAP_Status2");
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.putBoolean("Bloodscreen", Bloodscreen);
			nbt.putBoolean("ModOverlay", ModOverlay);
			nbt.putBoolean("Superpowers", Superpowers);
			nbt.putBoolean("HasCheated", HasCheated);
			nbt.putBoolean("LEAP_Display", LEAP_Display);
			nbt.putBoolean("LEAP_AutoDisplay", LEAP_AutoDisplay);
			nbt.putBoolean("AllowExtreemeExplosions", AllowExtreemeExplosions);
			nbt.putDouble("SubEntityPopup", SubEntityPopup);
			nbt.putDouble("ScanRange", ScanRange);
			nbt.putDouble("LEAP_Health", LEAP_Health);
			nbt.putDouble("InspectorentityX", InspectorentityX);
			nbt.putDouble("InspectorentityY", InspectorentityY);
			nbt.putDouble("InspectorentityZ", InspectorentityZ);
			nbt.putDouble("Crithitsammount", Crithitsammount);
			nbt.putDouble("TotalEntityKillCount", TotalEntityKillCount);
			nbt.putDouble("PlayerInspectorBlocksBroken", PlayerInspectorBlocksBroken);
			// Strings are written last but are keyed, so the order of these put calls does not
			// matter to read().
			nbt.putString("LEAPStatus", LEAPStatus);
			nbt.putString("LEAP_Status2", LEAP_Status2);
			return nbt;
		}

		public void markSyncDirty() {
			// Same two effects as in WorldVariables: a disk save, then a sync on the next tick.
			this.setDirty();
			this._syncDirty = true;
		}

		/**
		 * One copy for the whole world, kept with the overworld's data whatever the dimension.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.getServer().overworld().getDataStorage().computeIfAbsent(new SavedData.Factory<>(MapVariables::new, MapVariables::load), DATA_NAME);
			return clientSide;
		}
	}

	/**
	 * Carries a saved data copy to the clients: type 0 for MapVariables, 1 for WorldVariables.
	 */
	public record SavedDataSyncMessage(int dataType, SavedData data) implements CustomPacketPayload {
		public static final Type<SavedDataSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(PlayerEssentialsMod.MODID, "saved_data_sync"));
		/**
		 * The whole data object is sent as NBT through its own save(). Decoding picks the class
		 * from dataType, so any value other than 0 decodes as WorldVariables.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, SavedDataSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SavedDataSyncMessage message) -> {
			buffer.writeInt(message.dataType);
			buffer.writeNbt(message.data.save(new CompoundTag(), buffer.registryAccess()));
		}, (RegistryFriendlyByteBuf buffer) -> {
			int dataType = buffer.readInt();
			CompoundTag nbt = buffer.readNbt();
			return new SavedDataSyncMessage(dataType, dataType == 0 ? MapVariables.load(nbt, buffer.registryAccess()) : WorldVariables.load(nbt, buffer.registryAccess()));
		});

		@Override
		public Type<SavedDataSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final SavedDataSyncMessage message, final IPayloadContext context) {
			context.enqueueWork(() -> {
				// The received object replaces the client copy outright. Since the client keeps
				// one WorldVariables, the latest dimension message wins.
				if (message.dataType == 0)
					MapVariables.clientSide = (MapVariables) message.data;
				else
					WorldVariables.clientSide = (WorldVariables) message.data;
			});
		}
	}

	/**
	 * Per-player data stored as an attachment. Saving happens with the player through
	 * serializeNBT, so markSyncDirty needs no setDirty call.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		boolean _syncDirty = false;
		public double EntityScanAmmount = 0;
		public boolean RayTP = false;

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			// Keys must match those in deserializeNBT. An absent key reloads as 0 or false.
			nbt.putDouble("EntityScanAmmount", EntityScanAmmount);
			nbt.putBoolean("RayTP", RayTP);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			EntityScanAmmount = nbt.getDouble("EntityScanAmmount");
			RayTP = nbt.getBoolean("RayTP");
		}

		public void markSyncDirty() {
			// Only requests a network sync on the next server tick.
			_syncDirty = true;
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(PlayerEssentialsMod.MODID, "player_variables_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec
				.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data().serializeNBT(buffer.registryAccess())), (RegistryFriendlyByteBuf buffer) -> {
					PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
					message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
					return message;
				});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Copies the received values into the player's existing attachment through an NBT
			// round trip, rather than replacing the attachment object.
			context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess())));
		}
	}
}
