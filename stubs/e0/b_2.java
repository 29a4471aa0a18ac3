// Stands in for the AndroidX font family entry (FamilyResourceEntry).
package e0;

public interface b_2 {
}
