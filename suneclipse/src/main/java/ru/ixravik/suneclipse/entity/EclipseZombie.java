/*
 * Zombie subclass driven by the shared Suneclipse.ECLIPSE flag. While the flag is false, m_8107_
 * calls m_20254_(8) after the parent step when m_46461_ holds and m_20071_ does not, and m_21527_
 * defers to the parent; while it is true, both are off.
 */
package ru.ixravik.suneclipse.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

import ru.ixravik.suneclipse.Suneclipse;

public class EclipseZombie extends Zombie {
    public EclipseZombie(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!Suneclipse.ECLIPSE && m_9236_().m_46461_() && !m_20071_()) {
            m_20254_(8);
        }
    }

    @Override protected boolean m_21527_() { return !Suneclipse.ECLIPSE && super.m_21527_(); }

    /**
     * Hides the parent's static method, so the qualified call reaches the parent builder; an
     * unqualified call would recurse. Three attributes are overridden on top of it.
     */
    public static AttributeSupplier.Builder m_34328_() {
        return Zombie.m_34328_()
                .m_22268_(Attributes.f_22276_, 26.0)
                .m_22268_(Attributes.f_22279_, 0.26)
                .m_22268_(Attributes.f_22281_, 4.0);
    }
}
