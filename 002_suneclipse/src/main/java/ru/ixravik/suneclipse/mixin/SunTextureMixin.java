package ru.ixravik.suneclipse.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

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
     * Replaces every read of SUN_LOCATION inside renderSky while ECLIPSE is set.
     */
    @ModifyExpressionValue(
            method = "renderSky",
            at = @At(
                    value = "FIELD",
                    target = "Lnet/minecraft/client/renderer/LevelRenderer;SUN_LOCATION:Lnet/minecraft/resources/ResourceLocation;"
            )
    )
    private ResourceLocation replaceSunTexture(ResourceLocation original) {
        return Suneclipse.ECLIPSE ?  ECLIPSE_SUN : original;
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
        // A fixed vector replaces the computed one outright.
        return Suneclipse.ECLIPSE ? new Vec3(0.0, 0.0, 0.02) : original;
    }
}
