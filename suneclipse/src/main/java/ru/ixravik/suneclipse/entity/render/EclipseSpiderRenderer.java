/*
 * Draws the eclipse spider with the vanilla spider renderer and model, changing only the texture.
 */
package ru.ixravik.suneclipse.entity.render;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SpiderRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Spider;

public class EclipseSpiderRenderer extends SpiderRenderer {

    public EclipseSpiderRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * The entity argument is unused, so every spider drawn here returns the same suneclipse
     * texture path.
     */
    @Override
    public ResourceLocation m_5478_(Spider entity) {
        return new ResourceLocation("suneclipse", "textures/entity/eclipse_spider.png");
    }

}
