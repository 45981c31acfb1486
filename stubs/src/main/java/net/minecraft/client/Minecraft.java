// Stand-in for Minecraft 1.21.1 (not served here): only the members the mod and the example game call.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/** The client of a single-player game, joined to its integrated server's first player. */
public class Minecraft {
	public static final int GUI_WIDTH = 480, GUI_HEIGHT = 270;
	private static Minecraft instance;
	public final Font font = new Font();
	public final ClientLevel level;
	public final LocalPlayer player;
	public Screen screen;
	private final MinecraftServer server;
	private final ClientPacketListener connection;

	public Minecraft(MinecraftServer server) {
		instance = this;
		this.server = server;
		ServerPlayer serverPlayer = server.getPlayerList().getPlayers().get(0);
		this.level = new ClientLevel(server.overworld());
		this.player = new LocalPlayer(level, serverPlayer.getGameProfile(), serverPlayer.getId());
		this.connection = new ClientPacketListener(serverPlayer.getGameProfile());
		player.copyStateFrom(serverPlayer);
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public ClientPacketListener getConnection() {
		return connection;
	}

	public MinecraftServer getSingleplayerServer() {
		return server;
	}

	public void setScreen(Screen screen) {
		this.screen = screen;
		if (screen != null)
			screen.init(this, GUI_WIDTH, GUI_HEIGHT);
	}

	/** The client's tick: takes over what the server said of the player, then ticks it and the screen. */
	public void tick() {
		player.copyStateFrom(server.getPlayerList().getPlayers().get(0));
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		if (screen != null)
			screen.tick();
	}
}
