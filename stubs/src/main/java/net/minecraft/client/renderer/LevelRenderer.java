// Stands in for the game's level renderer; renderSky is SunTextureMixin's target.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

import standin.Mixins;

public class LevelRenderer {
    private static final ResourceLocation SUN_LOCATION = new ResourceLocation("textures/environment/sun.png");
    public ResourceLocation sun;
    public Vec3 sky;
    /**
     * Unlike the game's, which takes pose, camera and tick arguments and draws the sky, this only
     * stores a fixed colour and the sun texture.
     */
    public void renderSky() {
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        sky = (Vec3) Mixins.apply("renderSky", level != null && level.m_46461_() ? new Vec3(0.47, 0.65, 1.0) : new Vec3(0.0, 0.0, 0.0));
        sun = (ResourceLocation) Mixins.apply("renderSky", SUN_LOCATION);
    }
}
