// Stands in for the game's monster; its spawn rule (not peaceful and night only here) is MonsterMixin's target.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import standin.Mixins;

public class Monster extends Mob {
    public Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder m_33035_() { return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22281_, 2).m_22268_(Attributes.f_22279_, 0.25); }
    public static boolean checkMonsterSpawnRules(EntityType<? extends Monster> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("checkMonsterSpawnRules", true);
        Mixins.apply("checkMonsterSpawnRules", type, level, spawnType, pos, random, cir);
        // Passes whenever it is not peaceful and it is night, where the game instead tests the
        // light at the position and the block below.
        return cir.isCancelled() ? cir.getReturnValue() : level.m_46791_() != Difficulty.PEACEFUL && !((Level) level).m_46461_();
    }
}
