// Stands in for the game's level: a flat world solid below y 64, its day time, rain, difficulty and entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class Level implements LevelAccessor {
    public final List<Entity> entities = new ArrayList<>();
    public long dayTime;
    public boolean rain;
    public Difficulty difficulty = Difficulty.NORMAL;
    private final boolean client;
    public Level(boolean client) { this.client = client; }
    public long m_46468_() { return dayTime; }
    /**
     * Day is the first half of each 24000-tick cycle, even in rain, where the game goes by how
     * dark the sky is.
     */
    public boolean m_46461_() { return Math.floorMod(dayTime, 24000L) < 12000L; }
    public boolean m_5776_() { return client; }
    public Difficulty m_46791_() { return difficulty; }
    public BlockState m_8055_(BlockPos pos) { return new BlockState(pos.y() < 64); }
    public boolean m_7967_(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
        return entities.add(entity);
    }
}
