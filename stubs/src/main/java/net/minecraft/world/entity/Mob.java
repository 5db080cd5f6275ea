// Stands in for the game's mob: leash, conversion, AI step and sun burn rule.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Mob extends Entity {
    private Entity leashHolder;
    public Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
    public <T extends Mob> T m_21406_(EntityType<T> type, boolean keepEquipment) { return type.create(m_9236_()); }
    public boolean m_21523_() { return leashHolder != null; }
    public Entity m_21524_() { return leashHolder; }
    public void m_21463_(Entity holder, boolean broadcast) { leashHolder = holder; }
    public void m_8107_() {}
    protected boolean m_21527_() { return m_9236_().m_46461_() && !m_20071_(); }
}
