// Stand-in for Minecraft's BlockBox: a box of blocks, bounds inclusive.
package net.minecraft;

public record class_3341(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
    public int method_35415() {
        return minX;
    }

    public int method_35416() {
        return minY;
    }

    public int method_35417() {
        return minZ;
    }

    public boolean method_14662(class_2338 pos) {
        return pos.x() >= minX && pos.x() <= maxX && pos.y() >= minY && pos.y() <= maxY
                && pos.z() >= minZ && pos.z() <= maxZ;
    }
}
