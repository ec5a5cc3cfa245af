// Stand-in for Minecraft's StructurePiece: a part of a structure within its box, saved as NBT.
package net.minecraft;

import java.util.List;

public abstract class class_3443 {
    private final class_3773 type;
    protected class_3341 field_15315;

    protected class_3443(class_3773 type, int chainLength, class_3341 box) {
        this.type = type;
        this.field_15315 = box;
    }

    protected class_3443(class_3773 type, class_2487 nbt) {
        this.type = type;
        int[] box = nbt.getIntArray("BB");
        this.field_15315 = new class_3341(box[0], box[1], box[2], box[3], box[4], box[5]);
    }

    public class_3341 getBoundingBox() {
        return field_15315;
    }

    public class_2487 save(class_6625 context) {
        class_2487 nbt = new class_2487();
        nbt.putString("id", class_7923.field_41146.getId(type).toString());
        nbt.putIntArray("BB", new int[] {field_15315.minX(), field_15315.minY(), field_15315.minZ(),
                field_15315.maxX(), field_15315.maxY(), field_15315.maxZ()});
        method_14943(context, nbt);
        return nbt;
    }

    protected abstract void method_14943(class_6625 context, class_2487 nbt);

    public abstract void method_14931(class_5281 world, class_5138 structureAccessor, class_2794 chunkGenerator,
                                      class_5819 random, class_3341 chunkBox, class_1923 chunkPos, class_2338 pivot);

    // Sets the state from (x, y, z) downwards while inside the box and on air or a liquid.
    protected void method_14936(class_5281 world, class_2680 state, int x, int y, int z, class_3341 box) {
        List<class_2248> passable = List.of(class_2246.field_10124, class_2246.field_10543, class_2246.field_10164);
        // Only air, cave air and lava let the fill pass here; Minecraft passes any air or liquid,
        // water included, and stops above the world's bottom.
        for (class_2338 pos = new class_2338(x, y, z); box.method_14662(pos)
                && passable.contains(world.getBlockState(pos).block()); pos = pos.method_10074()) {
            world.method_8652(pos, state, 2);
        }
    }
}
