// Host stand-in.
package net.minecraft.resources;
public record Identifier(String getNamespace, String getPath) {
    public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
    /**
     * Skips the game's check for invalid characters.
     */
    public static Identifier parse(String id) { String[] p = (id.contains(":") ? id : "minecraft:" + id).split(":"); return new Identifier(p[0], p[1]); }
    public String toString() { return getNamespace + ":" + getPath; }
}
