/*
 * Draws the eclipse creeper with the vanilla creeper renderer and model, changing only the
 * texture.
 */
package ru.ixravik.suneclipse.entity.render;

import net.minecraft.client.renderer.entity.CreeperRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Creeper;

public class EclipseCreeperRenderer extends CreeperRenderer {

    public EclipseCreeperRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Ignores the entity and returns the same suneclipse texture path every time, so all eclipse
     * creepers look alike.
     */
    @Override
    public ResourceLocation m_5478_(Creeper entity) {
        return new ResourceLocation("suneclipse", "textures/entity/eclipse_creeper.png");
    }

}
