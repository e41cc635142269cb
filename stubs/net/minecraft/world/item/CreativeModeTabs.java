// Stand-in for Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    /**
     * Minecraft's constant is a ResourceKey, not a location.
     */
    public static final ResourceLocation f_256869_ = ResourceLocation.fromNamespaceAndPath("minecraft",
            "tools_and_utilities");
}
