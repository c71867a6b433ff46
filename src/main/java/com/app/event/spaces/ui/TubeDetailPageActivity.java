/*
 * Tube detail screen that gives two coin views their own reward click listeners; MainScreenTest
 * shows that claiming coin_four posts reward type 4.
 */
package com.app.event.spaces.ui;

import android.app.Activity;
import android.os.Bundle;

import com.emptys.braggart.leftover.R;

import app.ui.listener.TubeCoinFiveClickListener;
import app.ui.listener.TubeCoinFourClickListener;

public class TubeDetailPageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tube);
        findViewById(R.id.coin_four).setOnClickListener(new TubeCoinFourClickListener(this));
        findViewById(R.id.coin_five).setOnClickListener(new TubeCoinFiveClickListener(this));
    }
}
