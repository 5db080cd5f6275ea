package ru.ixravik.suneclipse.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.ServerLevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.ixravik.suneclipse.Suneclipse;

@Mixin(Monster.class)
public class MonsterMixin {

    /**
     * Runs before the vanilla check. Setting a return value cancels it, and a plain return leaves
     * the vanilla rules in force.
     */
    @Inject(method = "checkMonsterSpawnRules", at = @At("HEAD"), cancellable = true)
    private static void suneclipse$anyLightDuringEclipse(
            EntityType<? extends Monster> pType,
            ServerLevelAccessor pLevel,
            MobSpawnType pSpawnType,
            BlockPos pPos,
            RandomSource pRandom,
            CallbackInfoReturnable<Boolean> cir
    ) {
        // Во время затмения разрешаем спавн при любой освещённости (кроме спавнеров)
        if (!Suneclipse.ECLIPSE || pSpawnType == MobSpawnType.SPAWNER) {
            // Outside an eclipse, and for spawner spawns, the vanilla result stands untouched.
            return;
        }

        // Проверим землю под ногами, но без ограничения по освещённости
        boolean onGroundOk =
                SpawnPlacements.Type.ON_GROUND.canSpawnAt(pLevel, pPos, pType)
                        && pLevel.m_46791_() != Difficulty.PEACEFUL
                        && pLevel.m_8055_(pPos.m_7495_()).m_280296_();

        // A failed difficulty or ground check is not forced to false, so vanilla still decides.
        if (onGroundOk) {
            cir.setReturnValue(true);
        }
    }
}
