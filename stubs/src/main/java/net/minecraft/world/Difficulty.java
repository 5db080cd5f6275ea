// Stands in for the game's difficulty.
package net.minecraft.world;

public enum Difficulty { PEACEFUL, NORMAL }
