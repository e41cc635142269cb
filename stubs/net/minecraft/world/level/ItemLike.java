package net.minecraft.world.level;

/** Stand-in for Minecraft's ItemLike. */
public interface ItemLike {
}
