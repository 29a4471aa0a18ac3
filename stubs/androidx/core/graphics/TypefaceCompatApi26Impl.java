// Stands in for the AndroidX typeface helper for API 26+; TypefaceCompatBaseImpl does its work.
package androidx.core.graphics;

public class TypefaceCompatApi26Impl extends TypefaceCompatBaseImpl {
}
