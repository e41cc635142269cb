// Stand-in for Minecraft's Registry and Forge's IForgeRegistry: keys, and ids in order.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final List<T> values = new ArrayList<>();
    private final Map<T, ResourceLocation> keys = new HashMap<>();

    public <V extends T> V register(ResourceLocation key, V value) {
        values.add(value);
        keys.put(value, key);
        return value;
    }

    public ResourceLocation getKey(T value) { return keys.get(value); }

    public int m_7447_(T value) { return values.indexOf(value); }

    /**
     * An unknown id throws here, whereas Minecraft's registry gives null.
     */
    public T m_7942_(int id) { return values.get(id); }
}
