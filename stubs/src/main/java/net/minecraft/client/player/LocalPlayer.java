// Stand-in for Minecraft 1.21.1 (not served here): only the members the mod and the example game call.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

/** The client's copy of the player. */
public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, GameProfile gameProfile, int id) {
		super(level, gameProfile, id);
	}

	/** Closes the screen at once and tells the server to close that menu too. */
	@Override
	public void closeContainer() {
		if (containerMenu != null) {
			int containerId = containerMenu.containerId;
			Connection.send(() -> Minecraft.getInstance().getSingleplayerServer().getPlayerList().getPlayers().get(0).doCloseContainer(containerId));
		}
		containerMenu = null;
		Minecraft.getInstance().setScreen(null);
	}

	/** The server closed that menu: the screen goes if it is still the one open. */
	public void closeContainerFromServer(int containerId) {
		if (containerMenu != null && containerMenu.containerId == containerId) {
			containerMenu = null;
			Minecraft.getInstance().setScreen(null);
		}
	}

	@Override
	public void displayClientMessage(Component message, boolean actionBar) {
		System.out.println((actionBar ? "[Action bar] " : "[Chat] ") + message.getString());
	}
}
