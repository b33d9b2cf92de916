/*
 * Checks LogUtils' filtering in a build without FLAG_DEBUGGABLE: plain d is dropped, while d(true,
 * …), e and XlabHelper.log, which adds XLAB22., still log. Setting the flag makes plain d log.
 */
package com.gallavik.utils;

import static org.junit.Assert.assertEquals;

import android.content.pm.ApplicationInfo;

import com.gallavik.Logs;
import com.gallavik.XlabHelper;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LogUtilsTest {

    @Test
    public void releaseBuildDropsPlainDebugAndDebuggableBuildKeepsIt() {
        Robolectric.buildActivity(AppActivity.class).setup();
        Logs.take();
        LogUtils.d("dropped");
        LogUtils.d(true, "kept");
        LogUtils.e("error");
        XlabHelper.log("bridge");
        assertEquals(Arrays.asList("kept", "error", "XLAB22.bridge"), Logs.take());

        // The change takes effect without relaunching, so the flag isn't fixed when the app
        // starts.
        AppActivity.getContext().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        LogUtils.d("debug");
        assertEquals(Arrays.asList("debug"), Logs.take());
    }
}
