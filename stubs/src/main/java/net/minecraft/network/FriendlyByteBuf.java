// Stands in for the game's packet buffer.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final ByteArrayInputStream in;
    public FriendlyByteBuf(byte[] bytes) { in = new ByteArrayInputStream(bytes); }
    public void writeByte(int b) { out.write(b); }
    public void writeBoolean(boolean b) { out.write(b ? 1 : 0); }
    /**
     * At the end of the data this gives -1, where the game's buffer throws.
     */
    public byte readByte() { return (byte) in.read(); }
    public boolean readBoolean() { return in.read() != 0; }
    public byte[] array() { return out.toByteArray(); }
}
