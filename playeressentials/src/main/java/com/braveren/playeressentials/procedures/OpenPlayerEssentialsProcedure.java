package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.world.inventory.StatsOverlayMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.network.IContainerFactory;

public class OpenPlayerEssentialsProcedure {
	/**
	 * Opens the Stats Overlay menu, the hub of the mod's screens, for the player who typed
	 * /playeressentials.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		openMenu(x, y, z, entity, StatsOverlayMenu::new, "StatsOverlay");
	}

	/**
	 * Closes the open screen, then opens the menu at the block containing x, y, z for a server
	 * player; that position is the only data written to the menu buffer.
	 */
	static void openMenu(double x, double y, double z, Entity entity, IContainerFactory<?> menu, String title) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.closeContainer();
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.containing(x, y, z);
			_ent.openMenu(new SimpleMenuProvider((id, inventory, player) -> {
				RegistryFriendlyByteBuf _buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), _ent.registryAccess());
				_buf.writeBlockPos(_bpos);
				return menu.create(id, inventory, _buf);
			}, Component.literal(title)), _bpos);
		}
	}
}
