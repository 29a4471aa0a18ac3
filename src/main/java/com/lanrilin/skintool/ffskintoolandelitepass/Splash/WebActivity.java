package com.lanrilin.skintool.ffskintoolandelitepass.Splash;

import android.os.Bundle;
import android.webkit.WebView;

import com.lanrilin.skintool.ffskintoolandelitepass.R;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

/**
 * Shows the privacy policy page whose address is "privacy_policy" in the stored EXTRA_DATA.
 */
public class WebActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView = findViewById(R.id.webview);
        String privacyPolicyUrl = "";
        try {
            JSONObject extraData = new JSONObject(getSharedPreferences("ad_pref", MODE_PRIVATE).getString("EXTRA_DATA", ""));
            privacyPolicyUrl = extraData.getString("privacy_policy");
        } catch (Exception e) {
            // No stored configuration or no address: the page stays empty.
        }
        webView.loadUrl(privacyPolicyUrl);
    }
}
