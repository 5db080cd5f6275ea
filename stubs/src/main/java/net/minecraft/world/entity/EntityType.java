// Stands in for the game's entity types: the four vanilla monsters and the builder.
package net.minecraft.world.entity;

import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Zombie> f_20501_ = Builder.m_20704_(Zombie::new, MobCategory.MONSTER).m_20712_("zombie");
    public static final EntityType<Skeleton> f_20524_ = Builder.m_20704_(Skeleton::new, MobCategory.MONSTER).m_20712_("skeleton");
    public static final EntityType<Spider> f_20479_ = Builder.m_20704_(Spider::new, MobCategory.MONSTER).m_20712_("spider");
    public static final EntityType<Creeper> f_20558_ = Builder.m_20704_(Creeper::new, MobCategory.MONSTER).m_20712_("creeper");
    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final String id;
    private EntityType(EntityFactory<T> factory, MobCategory category, String id) { this.factory = factory; this.category = category; this.id = id; }
    public MobCategory m_20674_() { return category; }
    public T create(Level level) { return factory.create(this, level); }
    @Override public String toString() { return id; }
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private Builder(EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
        /**
         * Ignores the width and height, which the game's builder keeps as the type's size.
         */
        public Builder<T> m_20699_(float width, float height) { return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, category, id); }
    }
}
