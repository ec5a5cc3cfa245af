// Stand-in for Minecraft's StructureContext: only handed through.
package net.minecraft;

public interface class_6625 {
}
