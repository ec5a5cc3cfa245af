// Stand-in for Minecraft's StructureType: gives the codec that decodes a structure's data entry.
package net.minecraft;

import com.mojang.serialization.Codec;

public interface class_7151<S extends class_3195> {
    Codec<S> codec();
}
