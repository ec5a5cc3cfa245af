// Stand-in for Minecraft's StructurePieceType: rebuilds a saved piece from its NBT.
package net.minecraft;

public interface class_3773 {
    /**
     * The game's load also takes the structure context; this one takes only the NBT.
     */
    class_3443 load(class_2487 nbt);

    // Stand-in for StructurePieceType.Simple: a type whose pieces need only their NBT.
    interface class_6615 extends class_3773 {
    }
}
