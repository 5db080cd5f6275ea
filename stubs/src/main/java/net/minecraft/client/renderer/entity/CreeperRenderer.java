// Stands in for the game's creeper renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.monster.Creeper;

public abstract class CreeperRenderer extends EntityRenderer<Creeper> {
    public CreeperRenderer(EntityRendererProvider.Context context) {}
}
