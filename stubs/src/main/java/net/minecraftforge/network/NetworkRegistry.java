// Stands in for Forge's network registry: the channels built.
package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    public static final List<SimpleChannel> CHANNELS = new ArrayList<>();
    public static class ChannelBuilder {
        private Predicate<String> clientAccepted, serverAccepted;
        private Supplier<String> version;
        /**
         * Drops the name, which Forge uses as the channel's key.
         */
        public static ChannelBuilder named(ResourceLocation name) { return new ChannelBuilder(); }
        public ChannelBuilder clientAcceptedVersions(Predicate<String> test) { clientAccepted = test; return this; }
        public ChannelBuilder serverAcceptedVersions(Predicate<String> test) { serverAccepted = test; return this; }
        public ChannelBuilder networkProtocolVersion(Supplier<String> version) { this.version = version; return this; }
        public SimpleChannel simpleChannel() {
            SimpleChannel channel = new SimpleChannel(version.get(), clientAccepted, serverAccepted);
            CHANNELS.add(channel);
            return channel;
        }
    }
}
