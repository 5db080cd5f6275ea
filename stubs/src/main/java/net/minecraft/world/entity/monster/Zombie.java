// Stands in for the game's zombie: burns in the sun on each AI step.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
    public Zombie(EntityType<? extends Zombie> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder m_34328_() { return m_33035_().m_22268_(Attributes.f_22279_, 0.23).m_22268_(Attributes.f_22281_, 3); }
    @Override public void m_8107_() { if (m_21527_()) m_20254_(8); }
}
