// Stands in for Forge's simple channel: messages go as bytes, decoded and handled on delivery.
package net.minecraftforge.network.simple;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SimpleChannel {
    private record Message(int id, Class<?> type, BiConsumer encoder, Function<FriendlyByteBuf, ?> decoder, BiConsumer handler) {}
    public final String version;
    private final Predicate<String> clientAccepted, serverAccepted;
    private final List<Message> messages = new ArrayList<>();
    private final Map<Object, Queue<byte[]>> wire = new HashMap<>();
    public SimpleChannel(String version, Predicate<String> clientAccepted, Predicate<String> serverAccepted) { this.version = version; this.clientAccepted = clientAccepted; this.serverAccepted = serverAccepted; }
    // Each side tests the other's protocol version.
    public boolean connect(String serverVersion, String clientVersion) { return clientAccepted.test(serverVersion) && serverAccepted.test(clientVersion); }
    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) { messages.add(new Message(id, type, encoder, decoder, handler)); }
    // An unregistered message class sends nothing here, where Forge throws.
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        for (Message m : messages) {
            if (m.type() == message.getClass()) {
                FriendlyByteBuf buf = new FriendlyByteBuf(new byte[0]);
                buf.writeByte(m.id());
                m.encoder().accept(message, buf);
                wire.computeIfAbsent(target.player(), p -> new ArrayDeque<>()).add(buf.array());
            }
        }
    }
    // Receives what was sent to the player, queueing the handlers' work on the client's main thread.
    public List<byte[]> deliver(Object player, Queue<Runnable> mainThread) {
        List<byte[]> packets = new ArrayList<>(wire.getOrDefault(player, new ArrayDeque<>()));
        wire.remove(player);
        for (byte[] packet : packets) {
            FriendlyByteBuf buf = new FriendlyByteBuf(packet);
            // Reads the id as a signed byte, where Forge reads it unsigned, so ids from 128 to 255
            // come back negative here.
            int id = buf.readByte();
            NetworkEvent.Context context = new NetworkEvent.Context(mainThread);
            for (Message m : messages) if (m.id() == id) m.handler().accept(m.decoder().apply(buf), (Supplier<NetworkEvent.Context>) () -> context);
        }
        return packets;
    }
}
