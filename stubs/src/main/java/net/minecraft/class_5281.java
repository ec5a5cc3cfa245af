// Stand-in for Minecraft's StructureWorldAccess: the world a piece draws into.
package net.minecraft;

public interface class_5281 extends class_5539 {
    /**
     * The game's version returns whether the block was set; this returns nothing.
     */
    void method_8652(class_2338 pos, class_2680 state, int flags);

    class_2680 getBlockState(class_2338 pos);
}
