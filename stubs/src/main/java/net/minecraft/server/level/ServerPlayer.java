// Stand-in for Minecraft 1.21.1 (not served here): only the members the mod and the example game call.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.GameType;

/** The server's copy of the player; what its client should see is sent over the connection. */
public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	private int containerCounter;

	public ServerPlayer(ServerLevel level, GameProfile gameProfile) {
		super(level, gameProfile);
	}

	public boolean setGameMode(GameType gameMode) {
		if (this.gameMode.gameModeForPlayer == gameMode)
			return false;
		this.gameMode.gameModeForPlayer = gameMode;
		Connection.send(() -> Minecraft.getInstance().getConnection().getPlayerInfo(getGameProfile().getId()).setGameMode(gameMode));
		return true;
	}

	/** Makes the server's menu, then has the client make its own from the position and open its screen. */
	public void openMenu(MenuProvider menuProvider, BlockPos pos) {
		containerCounter = containerCounter % 100 + 1;
		int containerId = containerCounter;
		containerMenu = menuProvider.createMenu(containerId, getInventory(), this);
		MenuType<?> menuType = containerMenu.getType();
		Component title = menuProvider.getDisplayName();
		RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer(), registryAccess());
		extraData.writeBlockPos(pos);
		Connection.send(() -> MenuScreens.create(menuType, Minecraft.getInstance(), containerId, title, extraData));
	}

	@Override
	public void closeContainer() {
		if (containerMenu == null)
			return;
		int containerId = containerMenu.containerId;
		containerMenu = null;
		Connection.send(() -> Minecraft.getInstance().player.closeContainerFromServer(containerId));
	}

	/** Closes the menu on the server only, as the client asked. */
	public void doCloseContainer(int containerId) {
		if (containerMenu != null && containerMenu.containerId == containerId)
			containerMenu = null;
	}

	@Override
	public void displayClientMessage(Component message, boolean actionBar) {
		String text = message.getString();
		Connection.send(() -> System.out.println((actionBar ? "[Action bar] " : "[Chat] ") + text));
	}
}
