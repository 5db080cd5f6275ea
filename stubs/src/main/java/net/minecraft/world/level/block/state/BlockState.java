// Stands in for the game's block state: solid or not.
package net.minecraft.world.level.block.state;

public record BlockState(boolean solid) {
    public boolean m_280296_() { return solid; }
}
