/*
 * Splash base: reads the config server address at creation and answers whether a network is
 * connected.
 */
package com.pesonal.adsdk;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import com.lanrilin.skintool.ffskintoolandelitepass.R;

/**
 * Base of the splash: the config server's address, the network state and the pending check.
 */
public class ADS_SplashActivity extends Activity {
    public static boolean needInternet;
    public String apiUrl;
    public boolean internetAvailable = true;
    public Handler handler;
    public Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // apiUrl stays null until onCreate has run.
        apiUrl = getString(R.string.config_server_url);
    }

    public boolean isNetworkAvailable() {
        NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no active network, so that case answers
        // false before isConnected is asked; a network that is still connecting also answers
        // false.
        return networkInfo != null && networkInfo.isConnected();
    }
}
