/*
 * Registers four menu types and defines how a menu's element values travel between client and
 * server. Each type is built with IMenuTypeExtension, so its constructor also receives the extra
 * buffer sent when the menu opens. Values live in a per-menu map keyed "type:name".
 * sendMenuStateUpdate writes the value locally and sends a MenuStateUpdateMessage. On the
 * receiving side, handleData writes the same key into the player's open menu and, on the client,
 * into the open screen.
 */
package com.braveren.playeressentials.init;

import com.braveren.playeressentials.PlayerEssentialsMod;
import com.braveren.playeressentials.world.inventory.EntityInspectorPanelMenu;
import com.braveren.playeressentials.world.inventory.SettingsMenu;
import com.braveren.playeressentials.world.inventory.StatsOverlayMenu;
import com.braveren.playeressentials.world.inventory.TeleportInspectorMenu;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class PlayerEssentialsModMenus {
	/**
	 * The register must be attached to the mod event bus before the four holders below can be
	 * resolved.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.MENU, PlayerEssentialsMod.MODID);
	public static final DeferredHolder<MenuType<?>, MenuType<SettingsMenu>> SETTINGS = REGISTRY.register("settings", () -> IMenuTypeExtension.create(SettingsMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<StatsOverlayMenu>> STATS_OVERLAY = REGISTRY.register("stats_overlay", () -> IMenuTypeExtension.create(StatsOverlayMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<TeleportInspectorMenu>> TELEPORT_INSPECTOR = REGISTRY.register("teleport_inspector", () -> IMenuTypeExtension.create(TeleportInspectorMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<EntityInspectorPanelMenu>> ENTITY_INSPECTOR_PANEL = REGISTRY.register("entity_inspector_panel", () -> IMenuTypeExtension.create(EntityInspectorPanelMenu::new));

	/**
	 * The state of a menu's elements (element type 0 is a text box, by its name), kept on both
	 * sides: what the client types reaches the server's open menu.
	 */
	public interface MenuAccessor {
		/**
		 * The backing map: both sending and receiving write into it, so each side's copy follows
		 * the other's.
		 */
		Map<String, Object> getMenuState();

		/**
		 * Stores the value first, then decides where to send it by side. A server player is sent
		 * the change only when needClientUpdate is true. A client player always sends it to the
		 * server.
		 */
		default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			// The key joins the type and name with a colon; for example, type 0 and name "x" give
			// "0:x".
			getMenuState().put(elementType + ":" + name, elementState);
			if (player instanceof ServerPlayer serverPlayer) {
				if (needClientUpdate)
					PacketDistributor.sendToPlayer(serverPlayer, new MenuStateUpdateMessage(elementType, name, (String) elementState));
			} else if (player.level().isClientSide()) {
				PacketDistributor.sendToServer(new MenuStateUpdateMessage(elementType, name, (String) elementState));
			}
		}

		@SuppressWarnings("unchecked")
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			try {
				return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
			} catch (ClassCastException e) {
				return defaultValue;
			}
		}
	}

	/**
	 * The network form of one element change. Its key parts match those used in getMenuState.
	 */
	public record MenuStateUpdateMessage(int elementType, String name, String elementState) implements CustomPacketPayload {
		public static final Type<MenuStateUpdateMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(PlayerEssentialsMod.MODID, "menu_state_update"));
		/**
		 * Writes the int and then the two strings, and reads them back in that same order. The two
		 * lambdas must stay in step.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, MenuStateUpdateMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuStateUpdateMessage message) -> {
			buffer.writeInt(message.elementType);
			buffer.writeUtf(message.name);
			buffer.writeUtf(message.elementState);
		}, (RegistryFriendlyByteBuf buffer) -> new MenuStateUpdateMessage(buffer.readInt(), buffer.readUtf(), buffer.readUtf()));

		@Override
		public Type<MenuStateUpdateMessage> type() {
			return TYPE;
		}

		/**
		 * Runs on the receiving side's main thread through enqueueWork. It does nothing unless the
		 * player's open container is a MenuAccessor, so a change that arrives after the menu has
		 * closed is dropped.
		 */
		public static void handleData(final MenuStateUpdateMessage message, final IPayloadContext context) {
			context.enqueueWork(() -> {
				if (context.player().containerMenu instanceof MenuAccessor menu) {
					menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
					// On the client the open screen is also told of the change, so that it can
					// redraw the element with the received value.
					if (context.player().level().isClientSide() && Minecraft.getInstance().screen instanceof PlayerEssentialsModScreens.ScreenAccessor accessor)
						accessor.updateMenuState(message.elementType, message.name, message.elementState);
				}
			});
		}
	}
}
