// Stand-in for Minecraft's StructureAccessor: only handed through.
package net.minecraft;

public interface class_5138 {
}
