/*
 * Drives the mod through Start's simulated game after one boot. Each test sets the shared state it
 * depends on, such as the ECLIPSE flag, the overworld's time, rain or difficulty. It then posts a
 * tick, checks a spawn, adds a mob, ticks players or renders the sky, and asserts on the result.
 * The loaded mod, the level and the roll's last-day memory persist across tests, so no test
 * assumes the flag's value from another.
 */
package ru.ixravik.suneclipse;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ru.ixravik.suneclipse.entity.EclipseZombie;
import ru.ixravik.suneclipse.entity.ModEntities;
import ru.ixravik.suneclipse.network.Net;

import standin.Start;

/**
 * Boots the stand-in game once with the mod loaded as the start loads it. The server and the client
 * share ECLIPSE in one JVM.
 */
class SuneclipseTest {
    /**
     * A test-only CREATURE Mob type. onPositionCheck stops at its category check and
     * replacements() has no entry for it, so it covers the non-monster and unmapped cases.
     */
    private static final EntityType<Mob> COW = EntityType.Builder.m_20704_(Mob::new, MobCategory.CREATURE).m_20712_("cow");
    /**
     * Must equal the fixed vector that replaceSkyColor returns, because the tests compare the sky
     * by value.
     */
    private static final Vec3 DARK_SKY = new Vec3(0.0, 0.0, 0.02);
    private static ServerLevel level;

    @BeforeAll
    static void boot() throws Exception {
        Start.load(Path.of("target/classes"));
        level = Start.server.m_129783_();
    }

    /**
     * A type absent from the attribute event gives a null supplier here, so the lookup throws an
     * exception rather than returning a default.
     */
    private static double attribute(EntityType<?> type, Attribute attribute) {
        return Start.ATTRIBUTES.get(type).values().get(attribute);
    }

    /**
     * onServerTick acts only on the END phase, and it rolls only when dayTime lands on a new day
     * index.
     */
    private static void serverTickAt(long dayTime) {
        level.dayTime = dayTime;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, Start.server));
    }

    private static Event.Result spawnCheck(EntityType<? extends Mob> type, MobSpawnType spawnType) {
        return level.spawn(type.create(level), new BlockPos(0, 64, 0), spawnType);
    }

    /**
     * Fixes the time at 6000, in daylight, so calls differ only in spawn type, height, and the
     * shared flag and difficulty.
     */
    private static boolean anyLight(MobSpawnType spawnType, int y) {
        level.dayTime = 6000;
        return Monster.checkMonsterSpawnRules(EntityType.f_20501_, level, spawnType, new BlockPos(0, y, 0), RandomSource.m_216327_());
    }

    /**
     * One AI step on a fresh mob decides whether it caught fire. Rain is switched off before
     * returning so later calls start dry.
     */
    private static boolean burns(EntityType<?> type, long dayTime, boolean rain) {
        level.dayTime = dayTime;
        level.rain = rain;
        Mob mob = (Mob) type.create(level);
        mob.m_8107_();
        level.rain = false;
        return mob.m_6060_();
    }

    /**
     * replaceSunTexture reads this client level's time, and Start.renderer records the resulting
     * sun and sky.
     */
    private static void renderSkyAt(long dayTime) {
        Minecraft.m_91087_().f_91073_.dayTime = dayTime;
        Start.renderer.renderSky();
    }

    @Test
    void loadConstructsTheModAndRegistersItsTypes() {
        assertInstanceOf(Suneclipse.class, Start.mod);
        // The registry keeps insertion order, so this also fixes the order in which the four types
        // register.
        assertEquals(List.of("suneclipse:eclipse_zombie", "suneclipse:eclipse_skeleton", "suneclipse:eclipse_spider", "suneclipse:eclipse_creeper"),
                List.copyOf(ForgeRegistries.ENTITY_TYPES.keySet()));
    }

    @Test
    void eachTypeHasTheAttributesOfItsOwnBuilder() {
        // The zombie and creeper variants are expected to share the same three attribute values.
        for (EntityType<?> type : List.of(ModEntities.ECLIPSE_ZOMBIE.get(), ModEntities.ECLIPSE_CREEPER.get())) {
            assertEquals(List.of(26.0, 0.26, 4.0), List.of(attribute(type, Attributes.f_22276_), attribute(type, Attributes.f_22279_), attribute(type, Attributes.f_22281_)));
        }
        assertEquals(0.28, attribute(ModEntities.ECLIPSE_SKELETON.get(), Attributes.f_22279_));
        assertEquals(20.0, attribute(ModEntities.ECLIPSE_SPIDER.get(), Attributes.f_22276_));
    }

    @Test
    void newDaysRollAnEclipseAboutOneDayInTen() {
        int eclipses = 0;
        // Each of the 3000 ticks lands on a new day index and rolls once. At 10% the mean is 300
        // with a standard deviation near 16, so the 200 to 400 window spans about six deviations
        // each way.
        for (long day = 1000; day < 4000; day++) {
            serverTickAt(day * 24000L);
            eclipses += Suneclipse.ECLIPSE ? 1 : 0;
        }
        assertTrue(eclipses > 200 && eclipses < 400, eclipses + " eclipses in 3000 days");
    }

    @Test
    void theRollWaitsForTheDayIndexToChangeEitherWay() {
        serverTickAt(50 * 24000L);
        // A roll never yields null, so null shows that no roll happened. 50*24000+23999 floorDivs
        // to day 50, the same as the previous tick, so only the step back to day 49 rolls.
        Suneclipse.ECLIPSE = null;
        serverTickAt(50 * 24000L + 23999);
        assertNull(Suneclipse.ECLIPSE);
        serverTickAt(49 * 24000L);
        assertNotNull(Suneclipse.ECLIPSE);
    }

    @Test
    void sixtyTicksOfEachPlayerSendItTheFlagThatTheClientApplies() {
        // The flag is true while the packets are sent but false at delivery. The final true
        // therefore shows that each packet carries the flag from send time and that running the
        // client work applies it.
        Suneclipse.ECLIPSE = true;
        // Each player counts its own ticks, so each is expected to get exactly one packet.
        ServerPlayer other = new ServerPlayer(level);
        for (int i = 0; i < 60; i++) {
            Start.player.tick();
            other.tick();
        }
        Suneclipse.ECLIPSE = false;
        Queue<Runnable> clientThread = new ArrayDeque<>();
        assertEquals(1, Net.CH.deliver(other, clientThread).size());
        assertEquals(1, Net.CH.deliver(Start.player, clientThread).size());
        clientThread.forEach(Runnable::run);
        assertTrue(Suneclipse.ECLIPSE);
    }

    @Test
    void anEclipseAllowsNaturalSpawnsOfTheFourTypes() {
        Suneclipse.ECLIPSE = true;
        for (EntityType<? extends Mob> type : List.of(EntityType.f_20501_, EntityType.f_20524_, EntityType.f_20479_, EntityType.f_20558_)) {
            assertEquals(Event.Result.ALLOW, spawnCheck(type, MobSpawnType.NATURAL));
        }
    }

    @Test
    void spawnersOtherCategoriesAndNormalDaysKeepTheDefaultResult() {
        Suneclipse.ECLIPSE = true;
        assertEquals(Event.Result.DEFAULT, spawnCheck(EntityType.f_20501_, MobSpawnType.SPAWNER));
        assertEquals(Event.Result.DEFAULT, spawnCheck(COW, MobSpawnType.NATURAL));
        Suneclipse.ECLIPSE = false;
        assertEquals(Event.Result.DEFAULT, spawnCheck(EntityType.f_20501_, MobSpawnType.NATURAL));
    }

    @Test
    void anEclipseAllowsSpawnsOnSolidGroundInDaylight() {
        Suneclipse.ECLIPSE = true;
        assertTrue(anyLight(MobSpawnType.NATURAL, 64));
    }

    @Test
    void spawnersBadGroundPeacefulAndNormalDaysKeepTheGamesRule() {
        Suneclipse.ECLIPSE = true;
        // Each call changes one condition from the passing case. Difficulty is reset to NORMAL
        // first so the later checks fail for their own reason.
        level.difficulty = Difficulty.PEACEFUL;
        assertFalse(anyLight(MobSpawnType.NATURAL, 64));
        level.difficulty = Difficulty.NORMAL;
        assertFalse(anyLight(MobSpawnType.SPAWNER, 64));
        assertFalse(anyLight(MobSpawnType.NATURAL, 63));
        assertFalse(anyLight(MobSpawnType.NATURAL, 70));
        Suneclipse.ECLIPSE = false;
        assertFalse(anyLight(MobSpawnType.NATURAL, 64));
    }

    @Test
    void anEclipseReplacesAJoiningZombieWithAllItHad() {
        Suneclipse.ECLIPSE = true;
        Zombie zombie = EntityType.f_20501_.create(level);
        // Each property set here matches a copy step in onJoin and one assertion below.
        zombie.m_7678_(1, 64, 2, 90, 10);
        zombie.m_5616_(45);
        zombie.m_6593_(Component.m_237113_("Bob"));
        zombie.m_20340_(true);
        zombie.m_21463_(Start.player, true);
        Entity rider = EntityType.f_20524_.create(level);
        rider.m_7998_(zombie, true);
        // false means onJoin cancelled the zombie's join, so the replacement it added is the last
        // entity in the list.
        assertFalse(level.m_7967_(zombie));
        Mob joined = (Mob) level.entities.get(level.entities.size() - 1);
        assertInstanceOf(EclipseZombie.class, joined);
        assertEquals(List.of(1.0, 64.0, 2.0), List.of(joined.m_20185_(), joined.m_20186_(), joined.m_20189_()));
        assertEquals(List.of(90f, 10f, 45f), List.of(joined.m_146908_(), joined.m_146909_(), joined.m_6080_()));
        assertEquals(zombie.m_7770_(), joined.m_7770_());
        assertTrue(joined.m_20151_());
        assertSame(Start.player, joined.m_21524_());
        assertEquals(List.of(rider), joined.m_20197_());
        assertTrue(joined.getPersistentData().m_128471_("suneclipse_replaced"));
    }

    @Test
    void clientLevelsTaggedMobsUnmappedTypesAndNormalDaysJoinUnchanged() {
        Suneclipse.ECLIPSE = true;
        ClientLevel client = Minecraft.m_91087_().f_91073_;
        // true means the join was not cancelled. The adds reach onJoin's early returns in turn:
        // client level, tag, unmapped type, then a normal day.
        assertTrue(client.m_7967_(EntityType.f_20501_.create(client)));
        Zombie tagged = EntityType.f_20501_.create(level);
        tagged.getPersistentData().m_128379_("suneclipse_replaced", true);
        assertTrue(level.m_7967_(tagged));
        assertTrue(level.m_7967_(COW.create(level)));
        Suneclipse.ECLIPSE = false;
        assertTrue(level.m_7967_(EntityType.f_20501_.create(level)));
    }

    @Test
    void outsideAnEclipseTheEclipseTypesBurnByDayOnly() {
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.values()) {
            // Reset for each type because the previous type's last check leaves the flag true.
            Suneclipse.ECLIPSE = false;
            assertTrue(burns(type, 6000, false), type.toString());
            assertFalse(burns(type, 18000, false), type + " at night");
            assertFalse(burns(type, 6000, true), type + " in rain");
            Suneclipse.ECLIPSE = true;
            assertFalse(burns(type, 6000, false), type + " in an eclipse");
        }
    }

    @Test
    void eachEclipseTypeRendersWithItsOwnTextureFromTheJar() {
        for (String name : List.of("zombie", "skeleton", "spider", "creeper")) {
            // Start.texture builds the registered renderer and asks it for a fresh instance's
            // texture. That resource must exist under the loaded folder.
            ResourceLocation texture = Start.texture(ForgeRegistries.ENTITY_TYPES.get("suneclipse:eclipse_" + name));
            assertEquals(new ResourceLocation("suneclipse", "textures/entity/eclipse_" + name + ".png"), texture);
            assertNotNull(Start.loader.getResource("assets/suneclipse/" + texture.path()));
        }
    }

    @Test
    void anEclipseShowsTheEclipseSunInADarkSkyByDay() {
        Suneclipse.ECLIPSE = true;
        // 6000 % 24000 is below 12000, so the eclipse sun shows and the sky turns dark.
        renderSkyAt(6000);
        assertEquals(new ResourceLocation("suneclipse", "textures/environment/sun_eclipse.png"), Start.renderer.sun);
        assertEquals(DARK_SKY, Start.renderer.sky);
    }

    @Test
    void theGamesSunShowsInTheSecondHalfWithNoLevelAndOnNormalDays() {
        Suneclipse.ECLIPSE = true;
        // 18000 % 24000 is not below 12000, so the game's sun returns. The sky stays dark because
        // replaceSkyColor ignores the time.
        renderSkyAt(18000);
        assertEquals("minecraft", Start.renderer.sun.namespace());
        assertEquals(DARK_SKY, Start.renderer.sky);
        ClientLevel client = Minecraft.m_91087_().f_91073_;
        // With no client level the sun is left as it is. The level is restored afterwards because
        // later renders and Start.texture read it.
        Minecraft.m_91087_().f_91073_ = null;
        Start.renderer.renderSky();
        Minecraft.m_91087_().f_91073_ = client;
        assertEquals("minecraft", Start.renderer.sun.namespace());
        Suneclipse.ECLIPSE = false;
        renderSkyAt(6000);
        assertEquals("minecraft", Start.renderer.sun.namespace());
        assertNotEquals(DARK_SKY, Start.renderer.sky);
    }

    @Test
    void theChannelTakesPeersOfProtocolOneOnly() {
        // Only version 1 on both sides connects, and a mismatch in either argument is refused.
        assertTrue(Net.CH.connect("1", "1"));
        assertFalse(Net.CH.connect("2", "1"));
        assertFalse(Net.CH.connect("1", "2"));
    }
}
