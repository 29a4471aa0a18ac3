// Stands in for the AndroidX typeface helper for API 21+; TypefaceCompatBaseImpl does its work.
package androidx.core.graphics;

public class TypefaceCompatApi21Impl extends TypefaceCompatBaseImpl {
}
