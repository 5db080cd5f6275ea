/*
 * Draws the eclipse zombie with the vanilla zombie renderer and model, changing only the texture.
 */
package ru.ixravik.suneclipse.entity.render;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;

public class EclipseZombieRenderer extends ZombieRenderer {

    public EclipseZombieRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * The entity argument is unused, so every zombie drawn here returns the same suneclipse
     * texture path.
     */
    @Override
    public ResourceLocation m_5478_(Zombie entity) {
        return new ResourceLocation("suneclipse", "textures/entity/eclipse_zombie.png");
    }

}
