/*
 * Binds each of the four eclipse mob types to its renderer on the client only. Forge finds this
 * class through the annotation and calls onRegisterRenderers on the mod event bus. Each call pairs
 * a type from ModEntities with a renderer constructor reference, which Forge later calls with a
 * context.
 */
package ru.ixravik.suneclipse.entity.render;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.ixravik.suneclipse.entity.ModEntities;

@Mod.EventBusSubscriber(modid = "suneclipse", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class ClientRenderers {

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers e) {
        // The get() calls resolve RegistryObjects, so the entity types must already be registered
        // when this event fires.
        e.registerEntityRenderer(ModEntities.ECLIPSE_ZOMBIE.get(), EclipseZombieRenderer::new);
        e.registerEntityRenderer(ModEntities.ECLIPSE_SKELETON.get(), EclipseSkeletonRenderer::new);
        e.registerEntityRenderer(ModEntities.ECLIPSE_SPIDER.get(), EclipseSpiderRenderer::new);
        e.registerEntityRenderer(ModEntities.ECLIPSE_CREEPER.get(), EclipseCreeperRenderer::new);
    }
}
