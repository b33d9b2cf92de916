/*
 * Launcher activity whose onCreate records itself as the static instance that getContext returns,
 * then starts XlabHelper's SDK with the application.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.gallavik.XlabHelper;

/**
 * The game's launcher activity. The engine that would run the game's scripts here is not part of
 * this project: the activity only gives the bridge its context and starts the SDK.
 */
public class AppActivity extends Activity {
    public static AppActivity instance;

    public static Context getContext() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initSDK, so getContext already returns this activity while the SDK starts;
        // nothing here ever clears it.
        instance = this;
        XlabHelper.initSDK(getApplication());
    }
}
