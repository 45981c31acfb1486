// Stand-in for Minecraft 1.21.1 (not served here): the example game's start. It loads the mods,
// puts one player at 0 64 0 in a flat world, and reads what the player does from standard input,
// one line each, printing what the game would show.
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.CriticalHitEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

/**
 * Unlike Minecraft's Main, which reads launch options and opens a game window, this one runs the
 * server and the client in one thread and drives them from text lines read on standard input.
 */
public class Main {
	private final MinecraftServer server;
	private final ServerLevel level;
	private final ServerPlayer player;
	private final Minecraft minecraft;

	private Main() throws Exception {
		ModLoader.loadMods();
		server = new MinecraftServer();
		level = server.overworld();
		player = new ServerPlayer(level, new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes(StandardCharsets.UTF_8)), "Player"));
		player.setPos(0, 64, 0);
		level.addFreshEntity(player);
		server.getPlayerList().getPlayers().add(player);
		minecraft = new Minecraft(server);
	}

	public static void main(String[] args) throws Exception {
		// The event bus logs through Log4j's API; its plain logger is enough here.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		Main game = new Main();
		System.out.println("[Example] Player Essentials loaded; you stand at 0 64 0 as #" + game.player.getId() + " (me).");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (line.isBlank() || line.startsWith("#"))
				continue;
			System.out.println("> " + line);
			try {
				game.run(line.trim());
			} catch (RuntimeException e) {
				System.out.println("[Example] " + e);
			}
			Connection.flush();
			// After each input line the client player is copied from the server player, where
			// Minecraft would update it from packets as they arrive.
			game.minecraft.player.copyStateFrom(game.player);
		}
	}

	private void run(String line) {
		if (line.startsWith("/")) {
			server.getCommands().performPrefixedCommand(new CommandSourceStack(player, level, player.position()), line);
			return;
		}
		String[] words = line.split(" ");
		switch (words[0]) {
			case "show" -> show();
			case "click" -> widget(words[1], Button.class).onPress();
			case "type" -> widget("." + words[1], EditBox.class).setValue(line.substring(Math.min(line.length(), words[0].length() + words[1].length() + 2)));
			case "key" -> minecraft.screen.keyPressed(Integer.parseInt(words[1]), 0, 0);
			case "tick" -> {
				for (int n = words.length > 1 ? Integer.parseInt(words[1]) : 1; n > 0; n--) {
					// Each tick runs the server and then the client on this one thread, flushing
					// queued sends after each, where in Minecraft the integrated server ticks on a
					// thread of its own.
					server.tickServer();
					Connection.flush();
					minecraft.tick();
					Connection.flush();
				}
			}
			case "spawn" -> {
				Entity entity = EntityType.byString(words[1]).orElseThrow(() -> new IllegalArgumentException("Unknown entity " + words[1])).create(level);
				entity.setPos(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
				level.addFreshEntity(entity);
				System.out.println("[World] Spawned " + entity.getDisplayName().getString() + " as #" + entity.getId());
			}
			case "interact" -> NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, entity(words[1])));
			case "attack" -> attack(entity(words[1]), words.length > 2 && words[2].equals("crit"));
			case "hurt" -> player.hurt(new DamageSource(entity(words[1])), Float.parseFloat(words[2]));
			case "use" -> player.getMainHandItem().getItem().use(level, player, InteractionHand.MAIN_HAND);
			case "useon" -> NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos(words, 1)));
			case "break" -> {
				BlockPos pos = pos(words, 1);
				BlockState state = level.getBlockState(pos);
				if (state.isAir())
					throw new IllegalArgumentException("There is no block at " + line.substring(6));
				NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player));
				level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
				System.out.println("[World] Broke " + BuiltInRegistries.BLOCK.getKey(state.getBlock()));
			}
			case "place" -> {
				Block block = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(words[4]));
				if (block == null)
					throw new IllegalArgumentException("Unknown block " + words[4]);
				BlockPos pos = pos(words, 1);
				level.setBlock(pos, block.defaultBlockState(), 3);
				NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, block.defaultBlockState(), player));
				System.out.println("[World] Placed " + words[4]);
			}
			case "give" -> {
				Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(words[1]));
				if (item == null)
					throw new IllegalArgumentException("Unknown item " + words[1]);
				player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
				System.out.println("[World] You hold " + player.getMainHandItem().getDisplayName().getString());
			}
			case "set" -> set(entity(words[1]), words[2], line.substring(words[0].length() + words[1].length() + words[2].length() + 3));
			case "entities" -> level.entities().forEach(e -> System.out.println("  " + e.describe() + (e == player ? " (me)" : "")));
			default -> throw new IllegalArgumentException("Unknown line; see the README for what the example reads");
		}
	}

	/** One frame of the open screen, or of the HUD when none is open. */
	private void show() {
		GuiGraphics guiGraphics = new GuiGraphics(Minecraft.GUI_WIDTH, Minecraft.GUI_HEIGHT);
		if (minecraft.screen != null) {
			System.out.println("--- screen: " + minecraft.screen.getTitle().getString() + " ---");
			minecraft.screen.render(guiGraphics, 0, 0, 0);
			return;
		}
		System.out.println("--- HUD ---");
		System.out.printf(Locale.ROOT, "  Health %.1f/%.0f, holding %s%n", minecraft.player.getHealth(), minecraft.player.getMaxHealth(), minecraft.player.getMainHandItem().isEmpty() ? "nothing" : minecraft.player.getMainHandItem().getDisplayName().getString());
		minecraft.player.getActiveEffects().forEach(effect -> System.out.println("  [effect " + effect + "]"));
		// Only the Post event is fired here, after the health line; NeoForge's HUD also fires
		// RenderGuiEvent.Pre before drawing.
		NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(guiGraphics));
	}

	/** The open screen's visible widget of that kind whose name's key ends so. */
	private <T extends AbstractWidget> T widget(String keyEnd, Class<T> kind) {
		if (minecraft.screen == null)
			throw new IllegalStateException("No screen is open");
		return minecraft.screen.children().stream().filter(w -> kind.isInstance(w) && w.visible && w.getMessage().key() != null && w.getMessage().key().endsWith(keyEnd)).map(kind::cast).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("No visible " + kind.getSimpleName() + " ending in " + keyEnd));
	}

	private Entity entity(String number) {
		Entity entity = number.equals("me") ? player : level.getEntity(Integer.parseInt(number));
		if (entity == null)
			throw new IllegalArgumentException("No entity #" + number);
		return entity;
	}

	private static BlockPos pos(String[] words, int from) {
		return new BlockPos(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
	}

	/** The player hits the entity with what it holds: 2 damage, 3 when critical. */
	private void attack(Entity target, boolean crit) {
		CriticalHitEvent event = NeoForge.EVENT_BUS.post(new CriticalHitEvent(player, target, crit));
		ItemStack stack = player.getMainHandItem();
		System.out.println("[World] You hit " + target.getDisplayName().getString() + (event.isCriticalHit() ? " (critical)" : ""));
		if (target instanceof LivingEntity living && living.hurt(new DamageSource(player), event.isCriticalHit() ? 3 : 2))
			stack.getItem().hurtEnemy(stack, living, player);
	}

	private void set(Entity entity, String what, String value) {
		boolean on = value.equals("true");
		switch (what) {
			case "health" -> ((LivingEntity) entity).setHealth(Float.parseFloat(value));
			case "sneaking" -> entity.setShiftKeyDown(on);
			case "sprinting" -> entity.setSprinting(on);
			case "fire" -> entity.setRemainingFireTicks(on ? 300 : 0);
			case "water" -> entity.setInWater(on);
			case "lava" -> entity.setInLava(on);
			case "blocking" -> ((LivingEntity) entity).setBlocking(on);
			case "sleeping" -> ((LivingEntity) entity).setSleeping(on);
			case "gamemode" -> ((ServerPlayer) entity).setGameMode(GameType.byName(value));
			case "pos" -> {
				String[] xyz = value.split(" ");
				entity.setPos(Double.parseDouble(xyz[0]), Double.parseDouble(xyz[1]), Double.parseDouble(xyz[2]));
			}
			default -> throw new IllegalArgumentException("Unknown setting " + what);
		}
		System.out.println("[World] " + entity.getDisplayName().getString() + ": " + what + " " + value);
	}
}
