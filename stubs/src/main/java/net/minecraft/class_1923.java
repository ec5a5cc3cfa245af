// Stand-in for Minecraft's ChunkPos: a chunk's x and z.
package net.minecraft;

public record class_1923(int x, int z) {
    public int method_33940() {
        return (x << 4) + 8;
    }

    public int method_33942() {
        return (z << 4) + 8;
    }
}
