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

@Mixin(LevelRenderer.class)
public class SunTextureMixin {

    private static final ResourceLocation ECLIPSE_SUN = new ResourceLocation("suneclipse", "textures/environment/sun_eclipse.png");

    private boolean eclipseToday = false;
    /**
     * A computed day index can never equal Long.MIN_VALUE, so the first call always rolls.
     */
    private long lastDayChecked = Long.MIN_VALUE;

    // Rolls the eclipse chance once per in-game day
    private void updateEclipseFlag(ClientLevel level) {
        long day = level.m_46468_() / 24000L;
        if (day != lastDayChecked) {
            lastDayChecked = day;
            // 10% chance, rolled again whenever the day index changes in either direction.
            eclipseToday = Math.random() < 0.10;
        }
    }

    @ModifyExpressionValue(
            method = "renderSky",
            at = @At(
                    value = "FIELD",
                    target = "Lnet/minecraft/client/renderer/LevelRenderer;SUN_LOCATION:Lnet/minecraft/resources/ResourceLocation;"))
    private ResourceLocation replaceSunTexture(ResourceLocation original) {
        ClientLevel world = Minecraft.m_91087_().f_91073_;
        if (world != null) {
            updateEclipseFlag(world);
            // The eclipse texture shows only in the first half of each 24000 cycle. For example,
            // 30500 % 24000 = 6500, which qualifies.
            long timeOfDay = world.m_46468_() % 24000L;
            if (eclipseToday && timeOfDay < 12000L) {
                return ECLIPSE_SUN;
            }
        }
        return original;
    }

    @ModifyVariable(
            method = "renderSky",
            at = @At(value = "STORE"),
            ordinal = 0)
    private Vec3 replaceSkyColor(Vec3 original) {
        // Reads the flag last set by replaceSunTexture without checking the time, so the dark sky
        // lasts the whole day.
        return eclipseToday ? new Vec3(0, 0, 0.02) : original;
    }
}
