// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/**
 * Binary form of a CompoundTag: per entry a type byte, the name and the value, closed by a 0 byte.
 */
public class NbtIo {
	/**
	 * Unlike the game's NbtIo, which writes the root's type byte and empty name before its
	 * entries, this writes the entries only and supports just byte, double, string and compound
	 * values.
	 */
	public static void write(CompoundTag tag, DataOutput out) throws IOException {
		for (Map.Entry<String, Object> entry : tag.values.entrySet()) {
			Object value = entry.getValue();
			int type = value instanceof Byte ? 1 : value instanceof Double ? 6 : value instanceof String ? 8 : 10;
			out.writeByte(type);
			out.writeUTF(entry.getKey());
			switch (type) {
				case 1 -> out.writeByte((Byte) value);
				case 6 -> out.writeDouble((Double) value);
				case 8 -> out.writeUTF((String) value);
				default -> write((CompoundTag) value, out);
			}
		}
		out.writeByte(0);
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int type = in.readByte(); type != 0; type = in.readByte()) {
			String key = in.readUTF();
			tag.values.put(key, switch (type) {
				case 1 -> in.readByte();
				case 6 -> in.readDouble();
				case 8 -> in.readUTF();
				case 10 -> read(in);
				default -> throw new IOException("Unknown tag type " + type);
			});
		}
		return tag;
	}

	public static void write(CompoundTag tag, Path file) {
		try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(file))) {
			write(tag, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static CompoundTag read(Path file) {
		try (DataInputStream in = new DataInputStream(Files.newInputStream(file))) {
			return read(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
