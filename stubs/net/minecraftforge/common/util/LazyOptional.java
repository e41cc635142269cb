// Stand-in for Forge's LazyOptional: a value, or null when absent.
package net.minecraftforge.common.util;

import java.util.function.Function;

public record LazyOptional<T>(T value) {
    public <U> LazyOptional<U> map(Function<? super T, ? extends U> mapper) {
        return new LazyOptional<>(value == null ? null : mapper.apply(value));
    }

    public T orElse(T other) { return value == null ? other : value; }
}
