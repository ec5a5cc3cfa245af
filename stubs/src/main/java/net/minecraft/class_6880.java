// Stand-in for Minecraft's RegistryEntry: holds a registry's value.
package net.minecraft;

public record class_6880<T>(T value) {
}
