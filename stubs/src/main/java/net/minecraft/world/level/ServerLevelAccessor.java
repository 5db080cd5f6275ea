// Stands in for the game's server-side level access.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {}
