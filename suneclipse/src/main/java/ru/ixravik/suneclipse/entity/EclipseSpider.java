/*
 * Spider subclass gated by Suneclipse.ECLIPSE. When the flag is false, the parent step is followed
 * by m_20254_(8) under the m_46461_ and m_20071_ conditions, and m_21527_ uses the parent answer;
 * when it is true, m_21527_ returns false.
 */
package ru.ixravik.suneclipse.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.level.Level;

import ru.ixravik.suneclipse.Suneclipse;

public class EclipseSpider extends Spider {
    public EclipseSpider(EntityType<? extends Spider> type, Level level) {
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
     * The qualified call reaches the hidden parent method instead of recursing; one attribute is
     * then overridden, and Suneclipse.onAttrs consumes the builder.
     */
    public static AttributeSupplier.Builder m_33815_() {
        return Spider.m_33815_()
                .m_22268_(Attributes.f_22276_, 20.0);
    }
}
