// Stands in for the game and Forge: loads the mod jar, then plays days on a client and an integrated server.
package standin;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Spider;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class Start {
    public static final Map<EntityType<?>, AttributeSupplier> ATTRIBUTES = new HashMap<>();
    public static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = new HashMap<>();
    public static final MinecraftServer server = new MinecraftServer();
    public static final ServerPlayer player = new ServerPlayer(server.m_129783_());
    public static final LevelRenderer renderer = new LevelRenderer();
    public static ClassLoader loader;
    public static Object mod;

    // Loads a mod jar, or its classes folder, as the game and Forge do on a client.
    public static void load(Path jar) throws Exception {
        Path root = Files.isDirectory(jar) ? jar : FileSystems.newFileSystem(jar).getPath("/");
        loader = new URLClassLoader(new URL[] {jar.toUri().toURL()}, Start.class.getClassLoader());
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"(.+?)\"").matcher(Files.readString(root.resolve("META-INF/mods.toml")));
        modId.find();
        Mixins.load(loader, new Manifest(Files.newInputStream(root.resolve("META-INF/MANIFEST.MF"))).getMainAttributes().getValue("MixinConfigs"));
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString();
                Class<?> c = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader);
                Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && subscriber.modid().equals(modId.group(1)) && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
                }
                if (c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId.group(1))) mod = c.getConstructor().newInstance();
            }
        }
        // Posts a single RegisterEvent that covers every deferred register, unlike Forge, which
        // fires it once per registry.
        modBus.post(new RegisterEvent());
        modBus.post(new EntityAttributeCreationEvent(ATTRIBUTES));
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers(RENDERERS));
        // The client level exists from load onward, whereas the game sets it only once a world is
        // joined.
        Minecraft.m_91087_().f_91073_ = new ClientLevel();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ResourceLocation texture(EntityType<?> type) {
        return ((EntityRendererProvider) RENDERERS.get(type)).create(new EntityRendererProvider.Context()).m_5478_(type.create(Minecraft.m_91087_().f_91073_));
    }

    // Arguments: the mod jar, the number of days, then the mobs to spawn each day ("name@spawner" from a spawner).
    public static void main(String[] args) throws Exception {
        load(Path.of(args[0]));
        for (Map.Entry<String, EntityType<?>> e : ForgeRegistries.ENTITY_TYPES.entrySet()) {
            ResourceLocation texture = texture(e.getValue());
            System.out.println(e.getKey() + " " + ATTRIBUTES.get(e.getValue()).values() + ", " + texture + " in the jar: " + (loader.getResource("assets/" + texture.namespace() + "/" + texture.path()) != null));
        }
        for (SimpleChannel channel : NetworkRegistry.CHANNELS) {
            boolean accepted = channel.connect(channel.version, channel.version);
            System.out.println("protocol " + channel.version + " accepted: " + accepted);
            if (!accepted) return;
        }
        Map<String, EntityType<? extends Mob>> types = Map.of("zombie", EntityType.f_20501_, "skeleton", EntityType.f_20524_, "spider", EntityType.f_20479_, "creeper", EntityType.f_20558_);
        ServerLevel level = server.m_129783_();
        Queue<Runnable> clientWork = new ArrayDeque<>();
        for (int day = 0; day < Integer.parseInt(args[1]); day++) {
            // Time jumps a whole day at a time and one server tick is posted per day, where the
            // game advances dayTime by one each tick.
            level.dayTime = day * 24000L;
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, server));
            // Sixty player ticks stand in for the 24000 of a game day.
            for (int i = 0; i < 60; i++) player.tick();
            StringBuilder out = new StringBuilder("day " + day + ": eclipse " + mod.getClass().getField("ECLIPSE").get(null) + ", packets");
            for (SimpleChannel channel : NetworkRegistry.CHANNELS) for (byte[] packet : channel.deliver(player, clientWork)) out.append(" ").append(Arrays.toString(packet));
            clientWork.forEach(Runnable::run);
            clientWork.clear();
            out.append("\n  sky:");
            for (long time : new long[] {6000, 18000}) {
                Minecraft.m_91087_().f_91073_.dayTime = level.dayTime + time;
                renderer.renderSky();
                out.append(" at ").append(time).append(" ").append(renderer.sun).append(" ").append(renderer.sky);
            }
            level.dayTime += 6000;
            out.append("\n  spawns:");
            for (String word : Arrays.copyOfRange(args, 2, args.length)) {
                Mob mob = types.get(word.split("@")[0]).create(level);
                mob.m_6593_(Component.m_237113_(word));
                // A spider comes as a jockey, with a skeleton riding it.
                if (mob instanceof Spider) EntityType.f_20524_.create(level).m_7998_(mob, true);
                int before = level.entities.size();
                out.append(" ").append(word).append(": ").append(level.spawn(mob, new BlockPos(0, 64, 0), word.endsWith("@spawner") ? MobSpawnType.SPAWNER : MobSpawnType.NATURAL));
                for (Entity e : level.entities.subList(before, level.entities.size())) out.append(" (joined ").append(e.m_6095_()).append(" named ").append(e.m_7770_().text()).append(", riders ").append(e.m_20197_().stream().map(Entity::m_6095_).toList()).append(")");
            }
            out.append("\n  monster spawn rule at noon on solid ground: ").append(Monster.checkMonsterSpawnRules(EntityType.f_20501_, level, MobSpawnType.NATURAL, new BlockPos(0, 64, 0), RandomSource.m_216327_()));
            for (Entity e : level.entities) ((Mob) e).m_8107_();
            System.out.println(out.append("\n  on fire at noon: ").append(level.entities.stream().filter(Entity::m_6060_).map(Entity::m_6095_).toList()));
            // Those on fire burn away.
            level.entities.removeIf(Entity::m_6060_);
        }
    }
}
