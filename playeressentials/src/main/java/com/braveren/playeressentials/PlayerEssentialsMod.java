/*
 * Sets up the mod when it loads. The constructor puts this instance on the game event bus so that
 * tick runs, hooks payload registration onto the mod bus, and registers the item, menu and
 * attachment registries. It also keeps a static delayed-work queue shared by every caller, which
 * maps each action to the ticks it still has to wait. After each server tick the handler counts
 * every entry down by one, takes out those that reached zero or less, and then runs them.
 */
package com.braveren.playeressentials;

import com.braveren.playeressentials.init.PlayerEssentialsModItems;
import com.braveren.playeressentials.init.PlayerEssentialsModMenus;
import com.braveren.playeressentials.network.PlayerEssentialsModVariables;
import com.braveren.playeressentials.network.SettingsButtonMessage;
import com.braveren.playeressentials.network.StatsOverlayButtonMessage;
import com.braveren.playeressentials.network.TeleportInspectorButtonMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod(PlayerEssentialsMod.MODID)
public class PlayerEssentialsMod {
	public static final String MODID = "player_essentials";
	/**
	 * Work waiting for the server, with the ticks each one still has to wait.
	 */
	private static final Map<Runnable, Integer> workQueue = new ConcurrentHashMap<>();

	public PlayerEssentialsMod(IEventBus modEventBus) {
		// Registering the instance, not the class, is what lets the non-static tick handler below
		// receive ServerTickEvent.Post.
		NeoForge.EVENT_BUS.register(this);
		// RegisterPayloadHandlersEvent is posted on the mod bus, so the listener goes there and
		// not on the game bus.
		modEventBus.addListener(this::registerNetworking);
		PlayerEssentialsModItems.REGISTRY.register(modEventBus);
		PlayerEssentialsModMenus.REGISTRY.register(modEventBus);
		PlayerEssentialsModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}

	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		// Every payload below is registered under the version string "1".
		PayloadRegistrar registrar = event.registrar("1");
		// The three button messages only travel from client to server, and handleData runs on
		// receipt.
		registrar.playToServer(SettingsButtonMessage.TYPE, SettingsButtonMessage.STREAM_CODEC, SettingsButtonMessage::handleData);
		registrar.playToServer(StatsOverlayButtonMessage.TYPE, StatsOverlayButtonMessage.STREAM_CODEC, StatsOverlayButtonMessage::handleData);
		registrar.playToServer(TeleportInspectorButtonMessage.TYPE, TeleportInspectorButtonMessage.STREAM_CODEC, TeleportInspectorButtonMessage::handleData);
		// Menu state updates go in both directions, so a screen's field edits and the menu's
		// pushed values share one type.
		registrar.playBidirectional(PlayerEssentialsModMenus.MenuStateUpdateMessage.TYPE, PlayerEssentialsModMenus.MenuStateUpdateMessage.STREAM_CODEC, PlayerEssentialsModMenus.MenuStateUpdateMessage::handleData);
		// The two sync messages only travel from server to client.
		registrar.playToClient(PlayerEssentialsModVariables.SavedDataSyncMessage.TYPE, PlayerEssentialsModVariables.SavedDataSyncMessage.STREAM_CODEC, PlayerEssentialsModVariables.SavedDataSyncMessage::handleData);
		registrar.playToClient(PlayerEssentialsModVariables.PlayerVariablesSyncMessage.TYPE, PlayerEssentialsModVariables.PlayerVariablesSyncMessage.STREAM_CODEC, PlayerEssentialsModVariables.PlayerVariablesSyncMessage::handleData);
	}

	/**
	 * Runs the action on the server after the given number of server ticks.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// The action itself is the key, so queueing the same Runnable instance again replaces its
		// remaining count instead of adding a second run. A tick of 1 runs at the end of the next
		// server tick, and 0 or a negative value also runs then, since the count only has to reach
		// 0 or less.
		workQueue.put(action, tick);
	}

	/**
	 * Post fires after the server has processed the tick. For example, work queued with 3 runs on
	 * the third Post from now: 3 becomes 2, then 1, then 0.
	 */
	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		// Due actions are first collected into a list, so the map is not changed while forEach
		// walks it.
		List<Runnable> actions = new ArrayList<>();
		workQueue.replaceAll((action, ticks) -> ticks - 1);
		workQueue.forEach((action, ticks) -> {
			if (ticks <= 0)
				actions.add(action);
		});
		// Entries are removed before any action runs. An action that queues itself again during
		// run then keeps its new entry and is not deleted afterwards.
		actions.forEach(workQueue::remove);
		actions.forEach(Runnable::run);
	}
}
