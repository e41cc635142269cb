// Stand-in for Minecraft's CompoundTag; int arrays are kept as lists.
package net.minecraft.nbt;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public int[] m_128465_(String key) {
        return values.get(key) instanceof List<?> list ? list.stream().mapToInt(Integer.class::cast).toArray()
                : new int[0];
    }

    /** An absent child comes back new and unattached. */
    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public boolean m_128456_() { return values.isEmpty(); }

    public int m_128451_(String key) { return values.get(key) instanceof Integer value ? value : 0; }

    public void m_128405_(String key, int value) { values.put(key, value); }

    public void m_128385_(String key, int[] value) { values.put(key, Arrays.stream(value).boxed().toList()); }

    public void m_128408_(String key, List<Integer> value) { values.put(key, List.copyOf(value)); }

    public void m_128365_(String key, CompoundTag value) { values.put(key, value); }

    public void m_128473_(String key) { values.remove(key); }

    /**
     * The tag prints as a Java map, {amount=5}, not in Minecraft's SNBT form.
     */
    @Override
    public String toString() { return values.toString(); }
}
