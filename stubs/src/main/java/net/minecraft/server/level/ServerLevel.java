// Stands in for the game's server level, with the natural spawner's placement of a mob.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.Event;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel() { super(false); }
    // A default check result falls to the type's placement rule; the mob is added when allowed.
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Event.Result spawn(Mob mob, BlockPos pos, MobSpawnType spawnType) {
        mob.m_7678_(pos.x() + 0.5, pos.y(), pos.z() + 0.5, mob.m_146908_(), mob.m_146909_());
        MobSpawnEvent.PositionCheck check = new MobSpawnEvent.PositionCheck(mob, this, spawnType);
        MinecraftForge.EVENT_BUS.post(check);
        EntityType type = mob.m_6095_();
        if (check.getResult() == Event.Result.ALLOW || check.getResult() == Event.Result.DEFAULT
                && (type.m_20674_() != MobCategory.MONSTER || Monster.checkMonsterSpawnRules(type, this, spawnType, pos, RandomSource.m_216327_()))) {
            m_7967_(mob);
        }
        return check.getResult();
    }
}
