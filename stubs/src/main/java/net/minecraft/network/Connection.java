// Stand-in for Minecraft 1.21.1 (not served here): only the members the mod and the example game call.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The link between the two sides of the single-player game: what one side sends is handled by
 * the other once the sending action is over, in the order sent.
 */
public class Connection {
	private static final Deque<Runnable> IN_FLIGHT = new ArrayDeque<>();

	public static void send(Runnable packet) {
		IN_FLIGHT.add(packet);
	}

	/** Handles everything sent so far, and what that sends in turn. */
	public static void flush() {
		while (!IN_FLIGHT.isEmpty())
			IN_FLIGHT.poll().run();
	}
}
