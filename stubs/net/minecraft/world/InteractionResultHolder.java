package net.minecraft.world;

/** Stand-in for Minecraft's InteractionResultHolder. */
public record InteractionResultHolder<T>(T object) {
    public static <T> InteractionResultHolder<T> m_19098_(T object) {
        return new InteractionResultHolder<>(object);
    }
}
