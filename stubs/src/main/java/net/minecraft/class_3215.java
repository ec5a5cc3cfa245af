// Stand-in for Minecraft's ServerChunkManager: gives the world's chunk generator.
package net.minecraft;

public interface class_3215 {
    class_2794 method_12129();
}
