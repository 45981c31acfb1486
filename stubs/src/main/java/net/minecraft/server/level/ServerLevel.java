// Stand-in for Minecraft 1.21.1 (not served here): only the members the mod and the example game call.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.LevelData;

/** A flat world: stone below y 64, air from there up, and the blocks placed or broken since. */
public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> changedBlocks = new HashMap<>();
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private long gameTime;

	public ServerLevel(MinecraftServer server) {
		this.server = server;
	}

	@Override
	public boolean isClientSide() {
		return false;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	@Override
	public LevelData getLevelData() {
		return () -> gameTime;
	}

	public void tickTime() {
		gameTime++;
	}

	@Override
	public List<Entity> entities() {
		return entities;
	}

	public Entity getEntity(int id) {
		return entities.stream().filter(e -> e.getId() == id).findFirst().orElse(null);
	}

	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return changedBlocks.getOrDefault(pos, (pos.getY() < 64 ? Blocks.STONE : Blocks.AIR).defaultBlockState());
	}

	/**
	 * The flags are ignored and true is always returned, unlike Minecraft, where flags steer block
	 * updates and client sync, and an unchanged or out-of-bounds position gives false.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		changedBlocks.put(pos, state);
		return true;
	}
}
