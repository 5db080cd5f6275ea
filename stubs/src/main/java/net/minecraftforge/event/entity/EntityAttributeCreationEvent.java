// Stands in for Forge's attribute creation event.
package net.minecraftforge.event.entity;

import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    private final Map<EntityType<?>, AttributeSupplier> table;
    public EntityAttributeCreationEvent(Map<EntityType<?>, AttributeSupplier> table) { this.table = table; }
    /**
     * Replaces a type's earlier table, where Forge throws on a duplicate.
     */
    public void put(EntityType<?> type, AttributeSupplier attributes) { table.put(type, attributes); }
}
