/*
 * Declares the four eclipse mob types in a deferred register for the entity-type registry. Each
 * field is a RegistryObject whose lambda builds its EntityType only when Forge fires registration.
 * That happens only if ENTITIES has been attached to the mod event bus. Before then, get() on
 * these fields has nothing to return, and the renderer registration relies on get().
 */
package ru.ixravik.suneclipse.entity.render;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ru.ixravik.suneclipse.entity.EclipseCreeper;
import ru.ixravik.suneclipse.entity.EclipseSkeleton;
import ru.ixravik.suneclipse.entity.EclipseSpider;
import ru.ixravik.suneclipse.entity.EclipseZombie;

public class ModEntities {
    /**
     * The suneclipse namespace combines with each register name below, giving ids such as
     * suneclipse:eclipse_zombie.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "suneclipse");

    /**
     * m_20704_ takes the entity constructor and the MONSTER category. The two floats passed to
     * m_20699_ differ per mob, and m_20712_ receives the same string as the register name.
     */
    public static final RegistryObject<EntityType<EclipseZombie>> ECLIPSE_ZOMBIE =
            ENTITIES.register("eclipse_zombie", () -> EntityType.Builder
                    .m_20704_(EclipseZombie::new, MobCategory.MONSTER)
                    .m_20699_(0.6F, 1.95F)
                    .m_20712_("eclipse_zombie"));

    public static final RegistryObject<EntityType<EclipseSkeleton>> ECLIPSE_SKELETON =
            ENTITIES.register("eclipse_skeleton", () -> EntityType.Builder
                    .m_20704_(EclipseSkeleton::new, MobCategory.MONSTER)
                    .m_20699_(0.6F, 1.99F)
                    .m_20712_("eclipse_skeleton"));

    /**
     * The spider is the only type whose first float is larger than its second, 1.4 against 0.9.
     */
    public static final RegistryObject<EntityType<EclipseSpider>> ECLIPSE_SPIDER =
            ENTITIES.register("eclipse_spider", () -> EntityType.Builder
                    .m_20704_(EclipseSpider::new, MobCategory.MONSTER)
                    .m_20699_(1.4F, 0.9F)
                    .m_20712_("eclipse_spider"));

    public static final RegistryObject<EntityType<EclipseCreeper>> ECLIPSE_CREEPER =
            ENTITIES.register("eclipse_creeper", () -> EntityType.Builder
                    .m_20704_(EclipseCreeper::new, MobCategory.MONSTER)
                    .m_20699_(0.6F, 1.7F)
                    .m_20712_("eclipse_creeper"));


}
