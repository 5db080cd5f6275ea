/*
 * Carries the eclipse flag from server to client as a single boolean. encode writes it and decode
 * reads it back. handle sets the shared Suneclipse.ECLIPSE field, which the sky and spawn mixins
 * read.
 */
package ru.ixravik.suneclipse.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

import ru.ixravik.suneclipse.Suneclipse;

public class S2CSunEclipseSyncPacket {
    public final boolean eclipse;

    public S2CSunEclipseSyncPacket(boolean eclipse) {
        this.eclipse = eclipse;
    }

    public static void encode(S2CSunEclipseSyncPacket msg, FriendlyByteBuf buf){
        buf.writeBoolean(msg.eclipse);
    }

    public static S2CSunEclipseSyncPacket decode(FriendlyByteBuf buf){
        return new S2CSunEclipseSyncPacket(buf.readBoolean());
    }

    public static void handle(S2CSunEclipseSyncPacket msg, Supplier<NetworkEvent.Context> ctxKey){
        // enqueueWork defers the write from the network thread to the main thread, where rendering
        // reads the flag.
        ctxKey.get().enqueueWork(() -> {
            Suneclipse.ECLIPSE = msg.eclipse;
        });
        // Marks the packet as handled immediately, before the queued work has run.
        ctxKey.get().setPacketHandled(true);
    }
}
