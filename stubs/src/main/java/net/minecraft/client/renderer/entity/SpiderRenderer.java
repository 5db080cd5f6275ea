// Stands in for the game's spider renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.monster.Spider;

public abstract class SpiderRenderer extends EntityRenderer<Spider> {
    public SpiderRenderer(EntityRendererProvider.Context context) {}
}
