// Stand-in for Minecraft 1.21.1 (not served here): only the members the mod and the example game call.
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import javax.annotation.Nullable;

/** What the client knows of the players on the server: here, only its own. */
public class ClientPacketListener {
	private final PlayerInfo playerInfo;

	public ClientPacketListener(GameProfile profile) {
		this.playerInfo = new PlayerInfo(profile);
	}

	@Nullable
	public PlayerInfo getPlayerInfo(UUID uniqueId) {
		return playerInfo.getProfile().getId().equals(uniqueId) ? playerInfo : null;
	}
}
