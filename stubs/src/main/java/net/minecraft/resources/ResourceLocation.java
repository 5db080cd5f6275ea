// Stands in for the game's resource location.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public ResourceLocation(String path) { this("minecraft", path); }
    @Override public String toString() { return namespace + ":" + path; }
}
