package ru.ixravik.suneclipse.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import ru.ixravik.suneclipse.Suneclipse;

@Mixin(LevelRenderer.class)
public class SunTextureMixin {
    private static final ResourceLocation ECLIPSE_SUN = new ResourceLocation("suneclipse", "textures/environment/sun_eclipse.png");

    /**
     * Replaces every read of SUN_LOCATION inside renderSky while ECLIPSE is set, in the first half
     * of each 24000-tick cycle of the client level's time.
     */
    @ModifyExpressionValue(
            method = "renderSky",
            at = @At(
                    value = "FIELD",
                    target = "Lnet/minecraft/client/renderer/LevelRenderer;SUN_LOCATION:Lnet/minecraft/resources/ResourceLocation;"
            )
    )
    private ResourceLocation replaceSunTexture(ResourceLocation original) {
        ClientLevel world = Minecraft.m_91087_().f_91073_;
        if (world != null) {
            // The eclipse texture shows only in the first half of each 24000 cycle. For example,
            // 30500 % 24000 = 6500, which qualifies.
            long timeOfDay = world.m_46468_() % 24000L;
            if (Suneclipse.ECLIPSE && timeOfDay < 12000L) {
                return ECLIPSE_SUN;
            }
        }
        return original;
    }

    /**
     * ordinal 0 targets the first Vec3 local stored in renderSky. Reordering that method's locals
     * moves the target.
     */
    @ModifyVariable(
            method = "renderSky",
            at = @At("STORE"),
            ordinal = 0
    )
    private Vec3 replaceSkyColor(Vec3 original) {
        // A fixed vector replaces the computed one outright. The time is not checked, so the dark
        // sky lasts the whole eclipse day.
        return Suneclipse.ECLIPSE ? new Vec3(0.0, 0.0, 0.02) : original;
    }
}
