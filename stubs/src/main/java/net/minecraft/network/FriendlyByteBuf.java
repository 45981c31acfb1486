// Stand-in for Minecraft 1.21.1 (not served here): only the members the mod and the example game call.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

/** Reads and writes the game's values on a netty buffer. */
public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	public FriendlyByteBuf writeUtf(String value) {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		source.writeInt(bytes.length);
		source.writeBytes(bytes);
		return this;
	}

	public String readUtf() {
		byte[] bytes = new byte[source.readInt()];
		source.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		return writeInt(pos.getX()).writeInt(pos.getY()).writeInt(pos.getZ());
	}

	public BlockPos readBlockPos() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	/** Each entry as its name, a type byte (0 double, 1 boolean, 2 string) and its value. */
	public FriendlyByteBuf writeNbt(CompoundTag tag) {
		writeInt(tag.values.size());
		for (Map.Entry<String, Object> entry : tag.values.entrySet()) {
			writeUtf(entry.getKey());
			if (entry.getValue() instanceof Double value) {
				source.writeByte(0);
				source.writeDouble(value);
			} else if (entry.getValue() instanceof Boolean value) {
				source.writeByte(1);
				source.writeBoolean(value);
			} else {
				source.writeByte(2);
				writeUtf((String) entry.getValue());
			}
		}
		return this;
	}

	public CompoundTag readNbt() {
		CompoundTag tag = new CompoundTag();
		for (int count = readInt(); count > 0; count--) {
			String key = readUtf();
			switch (source.readByte()) {
				case 0 -> tag.putDouble(key, source.readDouble());
				case 1 -> tag.putBoolean(key, source.readBoolean());
				default -> tag.putString(key, readUtf());
			}
		}
		return tag;
	}
}
