// Stand-in for Minecraft's BlockPos: the position of a block.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    public static class_2338 method_49638(class_243 point) {
        return new class_2338((int) Math.floor(point.x()), (int) Math.floor(point.y()), (int) Math.floor(point.z()));
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    public class_2338 method_10084() {
        return new class_2338(x, y + 1, z);
    }

    public class_2338 method_10074() {
        return new class_2338(x, y - 1, z);
    }

    public class_2338 method_10095() {
        return new class_2338(x, y, z - 1);
    }

    public class_2338 method_10072() {
        return new class_2338(x, y, z + 1);
    }

    public class_2338 method_10078() {
        return new class_2338(x + 1, y, z);
    }

    public class_2338 method_10067() {
        return new class_2338(x - 1, y, z);
    }

    public double method_10262(class_2338 pos) {
        double dx = x - pos.x, dy = y - pos.y, dz = z - pos.z;
        return dx * dx + dy * dy + dz * dz;
    }
}
