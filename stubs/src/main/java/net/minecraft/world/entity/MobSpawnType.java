// Stands in for the game's spawn reasons.
package net.minecraft.world.entity;

public enum MobSpawnType { NATURAL, SPAWNER }
