// Stand-in for Minecraft's HeightLimitView: only handed through.
package net.minecraft;

public interface class_5539 {
}
