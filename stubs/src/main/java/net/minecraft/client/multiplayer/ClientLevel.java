// Stand-in for Minecraft 1.21.1 (not served here): only the members the mod and the example game call.
package net.minecraft.client.multiplayer;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;

/** The client's view of the server's world: its blocks and entities, with the client's own player. */
public class ClientLevel extends Level {
	private final ServerLevel serverLevel;

	public ClientLevel(ServerLevel serverLevel) {
		this.serverLevel = serverLevel;
	}

	@Override
	public boolean isClientSide() {
		return true;
	}

	@Override
	public LevelData getLevelData() {
		return serverLevel.getLevelData();
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return serverLevel.getBlockState(pos);
	}

	@Override
	public List<Entity> entities() {
		return serverLevel.entities().stream().map(e -> e instanceof ServerPlayer ? (Entity) Minecraft.getInstance().player : e).toList();
	}
}
