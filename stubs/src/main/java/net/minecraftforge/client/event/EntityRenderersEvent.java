// Stands in for Forge's renderer registration event.
package net.minecraftforge.client.event;

import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent {
    public static class RegisterRenderers extends Event {
        private final Map<EntityType<?>, EntityRendererProvider<?>> table;
        public RegisterRenderers(Map<EntityType<?>, EntityRendererProvider<?>> table) { this.table = table; }
        /**
         * Stores into the map passed in, not the game's global renderer table.
         */
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) { table.put(type, provider); }
    }
}
