// Stands in for the AndroidX consumer interface (Consumer).
package androidx.core.util;

public interface Consumer<T> {
    void accept(T value);
}
