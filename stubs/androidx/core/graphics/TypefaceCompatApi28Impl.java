// Stands in for the AndroidX typeface helper for API 28+; TypefaceCompatBaseImpl does its work.
package androidx.core.graphics;

public class TypefaceCompatApi28Impl extends TypefaceCompatBaseImpl {
}
