// Stand-in for Minecraft's NoiseConfig: only handed through.
package net.minecraft;

public interface class_7138 {
}
