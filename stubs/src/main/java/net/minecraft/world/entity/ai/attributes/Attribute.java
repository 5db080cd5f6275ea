// Stands in for the game's attribute: its name.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name) {
    @Override public String toString() { return name; }
}
