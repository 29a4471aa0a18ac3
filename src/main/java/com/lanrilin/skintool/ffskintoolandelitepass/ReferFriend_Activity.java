/*
 * Refer-a-friend screen: iv_back goes back, and share hands the activity to ActivityHelper.open,
 * which offers the app's store link in a share chooser.
 */
package com.lanrilin.skintool.ffskintoolandelitepass;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Refer Friend screen: a back arrow and a button that shares the app's store link.
 */
public class ReferFriend_Activity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_friend);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.ActivityHelper.open(ReferFriend_Activity.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back goes through the dispatcher; with no callback registered here it falls back to the
        // default behaviour, which finishes the screen, as the iv_back test expects.
        onBackPressedDispatcher.onBackPressed();
    }
}
