// Stand-in for Minecraft's BlockState: a block's default state, printed as its name.
package net.minecraft;

public record class_2680(class_2248 block) {
    @Override
    public String toString() {
        return block.name();
    }
}
