/*
 * Launches AppActivity and checks that onCreate publishes it through both instance and getContext,
 * and that the first line logged under tag xlab2 is initSDK.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void launchSetsInstanceAndStartsSdk() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertSame(activity, AppActivity.instance);
        assertSame(activity, AppActivity.getContext());
        assertEquals("initSDK", ShadowLog.getLogsForTag("xlab2").get(0).msg);
    }
}
