// Stands in for the game's entity: type, level, position, rotations, name, passengers, fire and tick count.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private final List<Entity> passengers = new ArrayList<>();
    private double x, y, z;
    private float yRot, xRot, yHeadRot;
    private Component customName;
    private boolean customNameVisible;
    private Entity vehicle;
    private int fireTicks;
    public int f_19797_;
    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public CompoundTag getPersistentData() { return persistentData; }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) { this.x = x; this.y = y; this.z = z; this.yRot = yRot; this.xRot = xRot; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_5618_(float yBodyRot) {}
    public void m_5616_(float yHeadRot) { this.yHeadRot = yHeadRot; }
    public float m_6080_() { return yHeadRot; }
    public void m_6593_(Component name) { customName = name; }
    public Component m_7770_() { return customName; }
    public void m_20340_(boolean visible) { customNameVisible = visible; }
    public boolean m_20151_() { return customNameVisible; }
    public List<Entity> m_20197_() { return List.copyOf(passengers); }
    public boolean m_7998_(Entity vehicle, boolean force) {
        if (this.vehicle != null) this.vehicle.passengers.remove(this);
        this.vehicle = vehicle;
        return vehicle.passengers.add(this);
    }
    /**
     * True whenever the level rains, with no water or open-sky check at the entity's spot as in
     * the game.
     */
    public boolean m_20071_() { return level.rain; }
    /**
     * Always overwrites the fire time, even with a shorter one, and ignores fire protection, where
     * the game keeps the longer time.
     */
    public void m_20254_(int seconds) { fireTicks = seconds * 20; }
    public boolean m_6060_() { return fireTicks > 0; }
}
