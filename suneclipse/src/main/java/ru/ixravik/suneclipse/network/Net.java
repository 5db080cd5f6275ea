/*
 * Sets up the mod's one network channel and sends the eclipse state from the server to a single
 * player. init must run before any send, because it registers S2CSunEclipseSyncPacket with its
 * encode, decode and handle methods.
 */
package ru.ixravik.suneclipse.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class Net {
    private static final String PROTO = "1";
    /**
     * Both sides accept only the exact version string "1", so the channel refuses a peer that
     * announces another version.
     */
    public static final SimpleChannel CH = NetworkRegistry.ChannelBuilder
            .named(new ResourceLocation("suneclipse", "main"))
            .clientAcceptedVersions(v -> PROTO.equals(v))
            .serverAcceptedVersions(v -> PROTO.equals(v))
            .networkProtocolVersion(() -> PROTO)
            .simpleChannel();

    /**
     * Message id counter. Each registerMessage call takes the current value and then increments
     * it, so the first packet gets id 0.
     */
    private static int id = 0;

    public static void init(){
        CH.registerMessage(id++, S2CSunEclipseSyncPacket.class, S2CSunEclipseSyncPacket::encode, S2CSunEclipseSyncPacket::decode, S2CSunEclipseSyncPacket::handle);
    }

    public static void syncSunEclipse(ServerPlayer p, S2CSunEclipseSyncPacket packet){
        // Builds a fresh packet from the given packet's eclipse flag and sends it to player p
        // only.
        CH.send(PacketDistributor.PLAYER.with(() -> p), new S2CSunEclipseSyncPacket(packet.eclipse));
    }
}
