// Stands in for Forge's spawn position check.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.eventbus.api.Event;

public class MobSpawnEvent {
    /**
     * Carries no position or spawner, unlike Forge's, which also gives x, y and z.
     */
    public static class PositionCheck extends Event {
        private final Mob mob;
        private final LevelAccessor level;
        private final MobSpawnType spawnType;
        public PositionCheck(Mob mob, LevelAccessor level, MobSpawnType spawnType) { this.mob = mob; this.level = level; this.spawnType = spawnType; }
        public Mob getEntity() { return mob; }
        public LevelAccessor getLevel() { return level; }
        public MobSpawnType getSpawnType() { return spawnType; }
    }
}
