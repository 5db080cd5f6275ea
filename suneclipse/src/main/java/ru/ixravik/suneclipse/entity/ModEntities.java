/*
 * Declares the four eclipse entity types in the suneclipse namespace, all in MobCategory.MONSTER.
 * Each registration pairs a name with a supplier that DeferredRegister runs once the entity type
 * registry is filled, which happens after the Suneclipse constructor attaches ENTITIES to the mod
 * bus. The RegistryObject fields resolve only after that point, which is why Suneclipse reads them
 * lazily in onAttrs and replacements(). The string given to m_20712_ repeats the registry name,
 * and each class constructor is supplied as the factory.
 */
package ru.ixravik.suneclipse.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ru.ixravik.suneclipse.Suneclipse;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, Suneclipse.MODID);

    public static final RegistryObject<EntityType<EclipseZombie>> ECLIPSE_ZOMBIE = ENTITIES.register(
            "eclipse_zombie",
            () -> EntityType.Builder.m_20704_(EclipseZombie::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.95f)
                    .m_20712_("eclipse_zombie")
    );

    public static final RegistryObject<EntityType<EclipseSkeleton>> ECLIPSE_SKELETON = ENTITIES.register(
            "eclipse_skeleton",
            () -> EntityType.Builder.m_20704_(EclipseSkeleton::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.99f)
                    .m_20712_("eclipse_skeleton")
    );

    public static final RegistryObject<EntityType<EclipseSpider>> ECLIPSE_SPIDER = ENTITIES.register(
            "eclipse_spider",
            () -> EntityType.Builder.m_20704_(EclipseSpider::new, MobCategory.MONSTER)
                    .m_20699_(1.4f, 0.9f)
                    .m_20712_("eclipse_spider")
    );

    public static final RegistryObject<EntityType<EclipseCreeper>> ECLIPSE_CREEPER = ENTITIES.register(
            "eclipse_creeper",
            () -> EntityType.Builder.m_20704_(EclipseCreeper::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.7f)
                    .m_20712_("eclipse_creeper")
    );
}
