// Stands in for the AndroidX consumer interface (Consumer).
package l0;

public interface a_2<T> {
    void accept(T value);
}
