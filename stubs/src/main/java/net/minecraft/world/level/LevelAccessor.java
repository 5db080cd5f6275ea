// Stands in for the game's level access: the block state at a position and the difficulty.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
    BlockState m_8055_(BlockPos pos);
    Difficulty m_46791_();
}
