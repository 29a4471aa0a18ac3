// Stands in for the AndroidX font request callback (FontsContractCompat.FontRequestCallback).
package androidx.core.provider;

import android.graphics.Typeface;

public class FontRequestCallback {
    public void onTypefaceRetrieved(Typeface typeface) {
    }

    public void onTypefaceRequestFailed(int reason) {
    }
}
