// Stands in for the AndroidX font family entry (FamilyResourceEntry).
package androidx.core.content.res;

public interface FamilyResourceEntry {
}
