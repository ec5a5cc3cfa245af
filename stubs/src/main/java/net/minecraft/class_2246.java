// Stand-in for Minecraft's Blocks: those the mod sets, and the stand-in terrain's stone.
package net.minecraft;

public class class_2246 {
    public static final class_2248 STONE = new class_2248("stone");
    public static final class_2248 field_10124 = new class_2248("air");
    public static final class_2248 field_10543 = new class_2248("cave_air");
    public static final class_2248 field_10164 = new class_2248("lava");
    public static final class_2248 field_23869 = new class_2248("blackstone");
    public static final class_2248 field_23873 = new class_2248("polished_blackstone");
    public static final class_2248 field_23874 = new class_2248("polished_blackstone_bricks");
    public static final class_2248 field_23875 = new class_2248("cracked_polished_blackstone_bricks");
    public static final class_2248 field_23880 = new class_2248("gilded_blackstone");
    public static final class_2248 field_10418 = new class_2248("coal_ore");
    public static final class_2248 field_10212 = new class_2248("iron_ore");
    public static final class_2248 field_27120 = new class_2248("copper_ore");
    public static final class_2248 field_10571 = new class_2248("gold_ore");
    public static final class_2248 field_10080 = new class_2248("redstone_ore");
    public static final class_2248 field_10090 = new class_2248("lapis_ore");
    public static final class_2248 field_10442 = new class_2248("diamond_ore");
    public static final class_2248 field_10013 = new class_2248("emerald_ore");
}
