package com.lanlevio.platfrom.core;

import android.content.Intent;
import android.content.res.Configuration;

/**
 * Stand-in for the framework's activity lifecycle proxy: each event does nothing unless
 * overridden.
 */
public class ActivityProxyImlp {

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onRestart() {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
