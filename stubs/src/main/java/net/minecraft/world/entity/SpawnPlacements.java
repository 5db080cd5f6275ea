// Stands in for the game's spawn placements: on the ground needs a free block.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class SpawnPlacements {
    public enum Type {
        ON_GROUND;
        public boolean canSpawnAt(LevelAccessor level, BlockPos pos, EntityType<?> type) { return !level.m_8055_(pos).m_280296_(); }
    }
}
