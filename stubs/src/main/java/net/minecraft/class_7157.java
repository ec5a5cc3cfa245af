// Stand-in for Minecraft's CommandRegistryAccess: only handed through.
package net.minecraft;

public interface class_7157 {
}
