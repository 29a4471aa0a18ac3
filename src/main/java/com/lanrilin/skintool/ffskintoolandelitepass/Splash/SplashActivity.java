/*
 * Launch screen that sets up OneSignal push and, when started with a notification link, hands that
 * link to LinkOpener and finishes. Otherwise it posts a request for remote ad configuration whose
 * URL carries the package name, a signing certificate hash and a per-day launch code. The response
 * and error go to ConfigResponseListener and ConfigErrorListener, together with the ad_pref
 * editor, the retry dialog and a SplashCallback. That callback can restart the splash, show
 * install or update dialogs, or continue by fetching an app-open ad and posting
 * GoToEnterActivityTask after 5 seconds. A retry dialog and a delayed ConnectionCheckTask handle
 * missing connectivity, and onDestroy stops the Volley queue built here.
 */
package com.lanrilin.skintool.ffskintoolandelitepass.Splash;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import ads.AdManager;
import ads.ConfigErrorListener;
import ads.ConfigResponseListener;
import ads.ConnectionCheckTask;
import ads.Decoder;
import ads.OfflineRetryTask;
import ads.RetryClickListener;
import ads.SplashCallback;

import com.lanrilin.skintool.ffskintoolandelitepass.R;
import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.AppOpenManager;
import com.pesonal.adsdk.MyApplication;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.TimeZone;

import app.ui.listeners.GoToEnterActivityTask;
import app.ui.listeners.OpenLinkListener;
import app.ui.listeners.OpenUrlListener;

import links.LinkOpenRequest;

import com.onesignal.OneSignal;
import links.LinkOpener;

public class SplashActivity extends ADS_SplashActivity {

    public String logTag = "splash";
    // The queue of the configuration request; its dispatchers stop when the splash is destroyed.
    public RequestQueue queue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle bundle;
        String googleProjectNumber;
        String onesignalAppId;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Logs the Base64 SHA-1 of each signing certificate on every launch, before any other
        // setup.
        printHashKey2();
        // The builder is installed as OneSignal.initBuilder. Its context is then taken out and
        // cleared, so the stored builder no longer holds this activity.
        OneSignal.Builder updateConfig = new OneSignal.Builder(this, null);

        updateConfig.displayOption = 3;
        updateConfig.unsubscribeWhenNotificationsAreDisabled = true;
        Objects.requireNonNull(OneSignal.initBuilder);
        OneSignal.initBuilder = updateConfig;
        Context context = updateConfig.context;
        updateConfig.context = null;
        try {
            // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled.
            // Any failure here, including a missing meta-data bundle, is caught, and launch goes
            // on without push.
            bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            googleProjectNumber = bundle.getString("onesignal_google_project_number");
            if (googleProjectNumber != null && googleProjectNumber.length() > 4) {
                // The first four characters are dropped only when the value is longer than four.
                // For example, "id:1234567" becomes "1234567".
                googleProjectNumber = googleProjectNumber.substring(4);
            }
            onesignalAppId = bundle.getString("onesignal_app_id");
            OneSignal.Builder config = OneSignal.initBuilder;
            OneSignal.init(context, googleProjectNumber, onesignalAppId, config.notificationOpenedHandler, config.notificationReceivedHandler);
        } catch (Throwable th) {
            th.printStackTrace();
        }

        // A notification link cuts the splash short: no ad setup or config request runs, and the
        // activity finishes at once.
        if (getIntent() != null && getIntent().hasExtra("NotiUrl")) {
            String stringExtra = getIntent().getStringExtra("NotiUrl");
            // The literal string false and blank values are ignored. Links containing
            // play.google.com open with type app and all others with chrome.
            if (!stringExtra.equals("false") && !stringExtra.trim().isEmpty()) {
                String openType = stringExtra.trim().contains("play.google.com") ? "app" : "chrome";
                LinkOpenRequest openRequest = new LinkOpenRequest();
                openRequest.openLink = stringExtra;
                openRequest.type = openType;
                LinkOpener.open(this, openRequest);
                finish();
                return;
            }
        }
        PackageManager packageManager = getPackageManager();
        // versionCode stays 0 if the package lookup fails; it is passed on to
        // ConfigResponseListener.
        int versionCode = 0;
        try {
            versionCode = packageManager.getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Actions the config listeners can trigger. onRedirect and onUpdate build the same
        // non-cancelable dialog and differ only in its text and in which listener opens the URL.
        SplashCallback splashCallback = new SplashCallback() {
            @Override
            public void onRestart() {
                startActivity(new Intent(SplashActivity.this, SplashActivity.class));
                finish();
            }

            public void onRedirect(String url) {
                Log.e("my_log", "onRedirect: " + url);
                final Dialog dialog = new Dialog(SplashActivity.this);
                dialog.setCancelable(false);
                View inflate = SplashActivity.this.getLayoutInflater().inflate(R.layout.installnewappdialog, null);
                dialog.setContentView(inflate);
                TextView textView = inflate.findViewById(R.id.update);
                TextView textView2 = inflate.findViewById(R.id.txt_title);
                TextView textView3 = inflate.findViewById(R.id.txt_decription);
                textView.setText("Install Now");
                textView2.setText("Install our new app now and enjoy");
                textView3.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");
                textView.setOnClickListener(new OpenUrlListener(SplashActivity.this,url));
                // Dialog.create exists only from API 21, so older devices go straight to show.
                if (Build.VERSION.SDK_INT >= 21) {
                    dialog.create();
                }
                dialog.show();
                Window window = dialog.getWindow();
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width dialog.
                // ColorDrawable(0) replaces the default window background with a transparent one.
                window.setLayout(-1, -2);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }

            public void onUpdate(String url) {
                Log.e("my_log", "onUpdate: " + url);
                final Dialog dialog = new Dialog(SplashActivity.this);
                dialog.setCancelable(false);
                View inflate = SplashActivity.this.getLayoutInflater().inflate(R.layout.installnewappdialog, null);
                dialog.setContentView(inflate);
                TextView textView = inflate.findViewById(R.id.update);
                TextView textView2 = inflate.findViewById(R.id.txt_title);
                TextView textView3 = inflate.findViewById(R.id.txt_decription);
                textView.setText("Update Now");
                textView2.setText("Update our new app now and enjoy");
                textView3.setText("");
                textView3.setVisibility(View.GONE);
                textView.setOnClickListener(new OpenLinkListener(SplashActivity.this,url));
                if (Build.VERSION.SDK_INT >= 21) {
                    dialog.create();
                }
                dialog.show();
                Window window = dialog.getWindow();
                window.setLayout(-1, -2);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }

            @Override
            public void onContinue() {
                new AppOpenManager();
                MyApplication.appOpenManager.fetchAd();
                // The Handler is bound to the current thread's looper and runs
                // GoToEnterActivityTask 5000 ms later.
                new Handler().postDelayed(new GoToEnterActivityTask(SplashActivity.this),5000);
            }
        };

        // Random ad pacing values: the count is 1 to 6 and each interval is 1 to 3, since
        // nextInt(n) returns 0 to n-1.
        AdManager.randomAdCount = new Random().nextInt(6) + 1;
        AdManager.randomAdIntervalFirst = new Random().nextInt(3) + 1;
        AdManager.randomAdIntervalSecond = new Random().nextInt(3) + 1;
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        final View inflate = getLayoutInflater().inflate(R.layout.retry_layout, null);
        dialog.setContentView(inflate);

        // setLayout(-1, -1) makes the retry dialog fill the screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setLayout(-1, -1);

        final TextView retryTextView = (TextView) inflate.findViewById(R.id.retry_buttton);

        SharedPreferences preferences = getSharedPreferences("ad_pref", MODE_PRIVATE);
        final SharedPreferences.Editor edit = preferences.edit();
        // The stored need_internet flag replaces the current default. When it is true and no
        // network is available, the retry dialog is shown.
        ADS_SplashActivity.needInternet = preferences.getBoolean("need_internet", ADS_SplashActivity.needInternet);
        if (!isNetworkAvailable() && ADS_SplashActivity.needInternet) {
            this.internetAvailable = false;
            dialog.show();
        }
        // AdManager.preferences now points at the preference file named after the package,
        // separate from ad_pref. The app-open flag and id and the launch date are read from it.
        AdManager.preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        final boolean appOpenAdStatus = AdManager.preferences.getBoolean("app_AppOpenAdStatus", false);
        final String appOpenAdId = AdManager.preferences.getString("AppOpenID", "");
        if (appOpenAdStatus && !appOpenAdId.isEmpty()) {
            isNetworkAvailable();
        }
        dialog.dismiss();
        this.handler = new Handler();
        // ConnectionCheckTask gets the retry view and the dialog and runs one second later.
        this.runnable = new ConnectionCheckTask(this, retryTextView, this, dialog);
        this.handler.postDelayed(this.runnable, 1000);

        // Retry taps use the same SplashCallback that the config listeners receive.
        retryTextView.setOnClickListener(new RetryClickListener(this, splashCallback));

        Calendar instance = Calendar.getInstance();
        // The date is taken in Asia/Calcutta time with an English month name, so the stored day
        // does not depend on the device's zone or locale.
        instance.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));

        String format = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(instance.getTime());

        String firstTime = AdManager.preferences.getString("firsttime", "true");

        SharedPreferences.Editor edit2 = AdManager.preferences.edit();

        // Request code: first launch, first launch of the day, or repeated launch on the same day
        int dayCode;
        // firsttime starts as the string true. The first run stores today's date and flips the
        // flag, a later run on a new date only updates the date, and a run on the stored date
        // writes nothing.
        if (firstTime.equals("true")) {
            edit2.putString("date", format).apply();
            edit2.putString("firsttime", "false").apply();
            dayCode = 13421;
        } else if (!format.equals(AdManager.preferences.getString("date", ""))) {
            edit2.putString("date", format).apply();
            dayCode = 26894;
        } else {
            dayCode = 87332;
        }

        try {
            // If decoding throws, apiUrl keeps its previous value and the parameters are still
            // appended to it.
            String decoded = Decoder.decode("7768DF154C0695D626BA90B2F8C4E63463C398A4556DC030A39E395CA1696F9A9FE84DC106CBD2D427A741E057DC8D7D62920296587055C35766D35635974466");
            apiUrl = decoded;
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        // Query parameters are appended in a fixed order: package name, signing hash, day code,
        // then a constant pair.
        apiUrl += "?PHSUGSG6783019KG=" + getPackageName();
        StringBuilder sb = new StringBuilder(apiUrl);
        sb.append("&AFHJNTGDGD563200K=");
        // signatureHash stays null when the lookup fails, and StringBuilder.append then writes the
        // text null into the URL.
        String signatureHash = null;
        try {
            // Flag 64 is GET_SIGNATURES. Only the first certificate is hashed with SHA-1,
            // Base64-encoded without line breaks (flag 2, NO_WRAP), and each + becomes * before it
            // goes into the query.
            Signature[] signatureArr = getPackageManager().getPackageInfo(getPackageName(), 64).signatures;
            if (signatureArr.length > 0) {
                Signature signature = signatureArr[0];
                MessageDigest instance2 = MessageDigest.getInstance("SHA");
                instance2.update(signature.toByteArray());
                signatureHash = Base64.encodeToString(instance2.digest(), 2).replace("+", "*");
            }
        } catch (PackageManager.NameNotFoundException e3) {
            e3.printStackTrace();
        } catch (Exception ignored) {
        }
        sb.append(signatureHash);
        String urlWithSignature = sb.toString();
        apiUrl = urlWithSignature;
        apiUrl = urlWithSignature + "&DTNHGNH7843DFGHBSA=";
        StringBuilder codeBuilder = new StringBuilder(apiUrl);
        codeBuilder.append(dayCode);
        String urlWithCode = codeBuilder.toString();
        apiUrl = urlWithCode;
        apiUrl = urlWithCode + "&DBMNBXRY4500991G=TRSOFTAG82382I";

        if (isNetworkAvailable()) {

            // The queue is assembled by hand: any dispatchers already present are stopped, then a
            // new cache dispatcher and one network dispatcher per slot are started. This is the
            // same work RequestQueue.start does.
            BasicNetwork network = new BasicNetwork(new HurlStack());
            File cacheDir = new File(getCacheDir(), "volley");
            queue = new RequestQueue(new DiskBasedCache(cacheDir), network);
            CacheDispatcher cacheDispatcher = queue.cacheDispatcher;
            if (cacheDispatcher != null) {
                cacheDispatcher.quit = true;
                cacheDispatcher.interrupt();
            }
            for (NetworkDispatcher dispatcher : queue.dispatchers) {
                if (dispatcher != null) {
                    dispatcher.quit = true;
                    dispatcher.interrupt();
                }
            }
            CacheDispatcher newCacheDispatcher = new CacheDispatcher(queue.cacheQueue, queue.networkQueue, queue.cache, queue.delivery);
            queue.cacheDispatcher = newCacheDispatcher;
            newCacheDispatcher.start();
            for (int i = 0; i < queue.dispatchers.length; i++) {
                NetworkDispatcher networkDispatcher = new NetworkDispatcher(queue.networkQueue, queue.network, queue.cache, queue.delivery);
                queue.dispatchers[i] = networkDispatcher;
                networkDispatcher.start();
            }

            // Method 1 is POST with a null body. The response listener also gets the ad_pref
            // editor, the dialog, the callback, the app-open settings and versionCode.
            Request request = new JsonObjectRequest(1, apiUrl, null,
                    new ConfigResponseListener(this, edit, dialog, retryTextView, this, splashCallback, appOpenAdStatus, appOpenAdId, versionCode),
                    new ConfigErrorListener(this, dialog, retryTextView, this, splashCallback));

            // With caching off, the request goes straight to the network queue. The steps below
            // repeat what RequestQueue.add does: register the request, give it the next sequence
            // number, add a marker and enqueue it.
            request.shouldCache = false;
            request.requestQueue = queue;
            // currentRequests is locked because dispatcher threads also remove requests from it
            // when they finish.
            synchronized (queue.currentRequests) {
                queue.currentRequests.add(request);
            }
            request.sequence = Integer.valueOf(queue.sequenceGenerator.incrementAndGet());
            request.addMarker("add-to-queue");
            (!request.shouldCache ? queue.networkQueue : queue.cacheQueue).add(request);
        } else if (ADS_SplashActivity.needInternet) {
            dialog.dismiss();
            this.handler = new Handler();
            this.runnable = new OfflineRetryTask(this, retryTextView, this, dialog);
        } else {
            // When offline and internet is not required, the splash continues at once with no
            // configuration loaded.
            splashCallback.onContinue();
        }
    }

    @Override
    protected void onDestroy() {
        // queue is null when the splash finished early for a notification link or had no network,
        // so the check skips it. Otherwise every dispatcher thread is told to quit and interrupted
        // out of its blocking wait.
        super.onDestroy();
        if (queue != null) {
            queue.cacheDispatcher.quit = true;
            queue.cacheDispatcher.interrupt();
            for (NetworkDispatcher dispatcher : queue.dispatchers) {
                dispatcher.quit = true;
                dispatcher.interrupt();
            }
        }
    }

    /**
     * Logs one hash per signing certificate: SHA-1 of the certificate bytes in default Base64,
     * which ends with a line break, unlike the NO_WRAP hash sent in the request. Failures are
     * logged, not thrown.
     */
    public void printHashKey2() {
        try {
            for (Signature signature : getPackageManager().getPackageInfo(getPackageName(), 64).signatures) {
                MessageDigest instance = MessageDigest.getInstance("SHA");
                instance.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(instance.digest(), 0));
                Log.i(this.logTag, "printHashKey() Hash Key: " + hashKey);
            }
        } catch (NoSuchAlgorithmException e) {
            Log.e(this.logTag, "printHashKey()", e);
        } catch (Exception e2) {
            Log.e(this.logTag, "printHashKey()", e2);
        }
    }
}
