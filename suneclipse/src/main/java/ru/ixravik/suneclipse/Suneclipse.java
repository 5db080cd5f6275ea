/*
 * Runs a random eclipse day on the server and changes monsters while it lasts. The server tick
 * rolls the shared ECLIPSE flag once per day. While the flag is set, spawn position checks for
 * four vanilla monster types are forced to pass, and each such mob is swapped for its eclipse
 * variant when it joins the level. The eclipse entity classes read the same flag, and a periodic
 * per-player packet carries it to clients. The constructor wires entity types and their attributes
 * through the mod bus.
 */
package ru.ixravik.suneclipse;

import com.mojang.logging.LogUtils;

import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

import ru.ixravik.suneclipse.entity.EclipseCreeper;
import ru.ixravik.suneclipse.entity.EclipseSkeleton;
import ru.ixravik.suneclipse.entity.EclipseSpider;
import ru.ixravik.suneclipse.entity.EclipseZombie;
import ru.ixravik.suneclipse.entity.ModEntities;
import ru.ixravik.suneclipse.network.Net;
import ru.ixravik.suneclipse.network.S2CSunEclipseSyncPacket;

@Mod(Suneclipse.MODID)
@Mod.EventBusSubscriber(modid = Suneclipse.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class Suneclipse {
    public static final String MODID = "suneclipse";
    public static final String MOD_ID = "suneclipse";
    public static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Shared day state, written by onServerTick and read by the spawn and join handlers and by all
     * four eclipse entity classes; it stays false until the first server tick rolls.
     */
    public static Boolean ECLIPSE = false;
    // Marks mobs that already are eclipse replacements, so they are not replaced again
    private static final String TAG_REPLACED = "suneclipse_replaced";

    private static final double DAILY_CHANCE = 0.10;

    public Suneclipse() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        // Registering the instance picks up the non-static handlers on the Forge bus; the static
        // onPositionCheck is reached through the class-level EventBusSubscriber annotation
        // instead.
        MinecraftForge.EVENT_BUS.register(this);
        bus.addListener(this::onAttrs);
        // The deferred entity register has to be on the mod bus, because onAttrs and every
        // RegistryObject lookup depend on the types it creates.
        ModEntities.ENTITIES.register(bus);
        bus.addListener(this::commonSetup);

        Net.init();
    }

    /**
     * Each eclipse type is given the finished builder from its own class; a type added to
     * ModEntities needs a matching put here.
     */
    public void onAttrs(EntityAttributeCreationEvent e) {
        e.put(ModEntities.ECLIPSE_ZOMBIE.get(), EclipseZombie.m_34328_().m_22265_());
        e.put(ModEntities.ECLIPSE_SKELETON.get(), EclipseSkeleton.m_32166_().m_22265_());
        e.put(ModEntities.ECLIPSE_SPIDER.get(), EclipseSpider.m_33815_().m_22265_());
        e.put(ModEntities.ECLIPSE_CREEPER.get(), EclipseCreeper.m_32318_().m_22265_());
    }

    @SubscribeEvent
    public static void onPositionCheck(MobSpawnEvent.PositionCheck e) {
        if (e.getLevel() == null) {
            return;
        }
        if (!ECLIPSE) {
            return;
        }

        Mob mob = e.getEntity();
        EntityType<?> t = mob.m_6095_();
        if (t.m_20674_() != MobCategory.MONSTER) {
            return;
        }

        if (t == EntityType.f_20501_ || t == EntityType.f_20524_ || t == EntityType.f_20479_ || t == EntityType.f_20558_) {
            if (e.getSpawnType() == MobSpawnType.SPAWNER) {
                return;
            }

            e.setResult(Event.Result.ALLOW);
        }
    }

    // Vanilla mob type -> eclipse variant that replaces it
    private static Map<EntityType<?>, EntityType<? extends Mob>> replacements() {
        // Built on each call instead of being stored, so the RegistryObject get() calls run only
        // after the entity types exist; Map.of also throws on a repeated key.
        return Map.of(
                EntityType.f_20501_,  ModEntities.ECLIPSE_ZOMBIE.get(),
                EntityType.f_20524_,  ModEntities.ECLIPSE_SKELETON.get(),
                EntityType.f_20479_,  ModEntities.ECLIPSE_SPIDER.get(),
                EntityType.f_20558_,  ModEntities.ECLIPSE_CREEPER.get()
        );
    }

    @SubscribeEvent
    public void onJoin(EntityJoinLevelEvent e) {
        if (e.getLevel().m_5776_()) {
            return;
        }
        if (!ECLIPSE) {
            return;
        }

        if (!(e.getEntity() instanceof Mob mob)) {
            return;
        }
        if (mob.getPersistentData().m_128471_(TAG_REPLACED)) {
            return;
        }

        EntityType<? extends Mob> to = replacements().get(mob.m_6095_());
        if (to == null) {
            return;
        }

        ServerLevel level = (ServerLevel) e.getLevel();

        Mob newMob = mob.m_21406_(to, true);
        // A null result leaves the original mob to join unchanged, because the event is not
        // cancelled.
        if (newMob == null) {
            return;
        }

        // The mark is set before newMob is added, so its own join event already sees it.
        newMob.getPersistentData().m_128379_(TAG_REPLACED, true);

        newMob.m_7678_(mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), mob.m_146908_(), mob.m_146909_());
        newMob.m_5618_(mob.m_146908_());
        newMob.m_5616_(mob.m_6080_());
        newMob.m_6593_(mob.m_7770_());
        newMob.m_20340_(mob.m_20151_());
        if (mob.m_21523_()) {
            Entity holder = mob.m_21524_();
            if (holder != null) {
                newMob.m_21463_(holder, true);
            }
        }

        for (Entity passenger : mob.m_20197_()) {
            passenger.m_7998_(newMob, true);
        }

        level.m_7967_(newMob);

        // Cancelling keeps the original mob out of the level, which leaves newMob as the only one
        // present.
        e.setCanceled(true);
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent evt) {
        if (evt.side != LogicalSide.SERVER || evt.phase != TickEvent.Phase.END) {
            return;
        }
        if (!(evt.player instanceof ServerPlayer sp)) {
            return;
        }

        // Resends the current flag every 60 of this player's own ticks.
        if (sp.f_19797_ % 60 == 0) {
            Net.syncSunEclipse(sp, new S2CSunEclipseSyncPacket(ECLIPSE));
        }
    }

    private static long lastRolledDay = Long.MIN_VALUE;
    private static final RandomSource RNG = RandomSource.m_216327_();

    // Rolls the eclipse chance once per in-game day
    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent e) {
        if (e.phase != TickEvent.Phase.END) {
            return;
        }

        MinecraftServer server = e.getServer();
        if (server == null) {
            return;
        }

        long dayTime = server.m_129783_().m_46468_();
        // floorDiv keeps negative values in whole days, so 50,000 gives day 2 and -1 gives day -1
        // rather than 0.
        long day = Math.floorDiv(dayTime, 24_000L);

        // No computed day equals Long.MIN_VALUE, so the first tick always rolls. Any change in the
        // day, forward or back, rolls again.
        if (day != lastRolledDay) {
            lastRolledDay = day;
            // The flag is true for that day only when the draw falls below DAILY_CHANCE, which is
            // 0.10.
            ECLIPSE = RNG.m_188500_() < DAILY_CHANCE;
        }
    }

    private void commonSetup(FMLCommonSetupEvent e) {
    }
}
