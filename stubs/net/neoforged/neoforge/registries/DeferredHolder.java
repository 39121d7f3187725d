// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final String id;
    private T value;

    DeferredHolder(String id) { this.id = id; }
    public String getId() { return id; }
    @SuppressWarnings("unchecked")
    void bind(R value) { this.value = (T) value; }

    @Override
    public T get() {
        return Objects.requireNonNull(value, () -> id + " is not registered yet");
    }
}
