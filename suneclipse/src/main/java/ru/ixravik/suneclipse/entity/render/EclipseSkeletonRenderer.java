/*
 * Draws the eclipse skeleton with the vanilla skeleton renderer and model, swapping in one
 * texture.
 */
package ru.ixravik.suneclipse.entity.render;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SkeletonRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.AbstractSkeleton;

public class EclipseSkeletonRenderer extends SkeletonRenderer {

    public EclipseSkeletonRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Takes any AbstractSkeleton but ignores it, so every skeleton drawn by this renderer gets the
     * same eclipse texture.
     */
    @Override
    public ResourceLocation m_5478_(AbstractSkeleton entity) {
        return new ResourceLocation("suneclipse", "textures/entity/eclipse_skeleton.png");
    }

}
