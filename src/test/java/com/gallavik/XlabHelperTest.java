/*
 * Pins down, through the log lines it writes, what each XlabHelper bridge call forwards. This
 * covers ad requests with their truncation and defaults, pay and query calls with their fixed
 * answers, level events that show a banner, and game spots that schedule an interstitial. Each
 * test starts from a freshly launched AppActivity with its logs cleared. assertLogs runs one call
 * and compares every message logged since then, so a missing, extra or reordered line fails.
 */
package com.gallavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.widget.Toast;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class XlabHelperTest {
    /**
     * Passed where a call takes a callback; it fails the test if any call invokes it, and its
     * toString fixes the text those calls log.
     */
    private static final XlabHelper.Action UNPAID = new XlabHelper.Action() {
        @Override
        public void onReward(boolean isSuccess) {
            fail("no request calls its action back");
        }

        @Override
        public String toString() {
            return "unpaid";
        }
    };

    /**
     * Logs.take drops the start-up lines from initSDK, so each assertion sees only the call under
     * test.
     */
    @Before
    public void launch() {
        Robolectric.buildActivity(AppActivity.class).setup();
        Logs.take();
    }

    /**
     * The whole list is compared in order, so the call must log exactly these messages and nothing
     * else.
     */
    private static void assertLogs(Runnable call, String... expected) {
        call.run();
        assertEquals(Arrays.asList(expected), Logs.take());
    }

    @Test
    public void toastIsShortAndBuiltOnTheUiThread() throws Exception {
        // Called from a thread that isn't the main one: no toast exists until the main looper
        // runs, so the helper hands the toast to that looper.
        Thread caller = new Thread(() -> XlabHelper.showToast("later", 3500L));
        caller.start();
        caller.join();
        assertEquals(0, ShadowToast.shownToastCount());
        ShadowLooper.idleMainLooper();
        assertEquals("later", ShadowToast.getTextOfLatestToast());
        // The 3500 ms argument doesn't lengthen the toast: it stays LENGTH_SHORT.
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());

        // From the test thread, which Robolectric treats as the main thread, the toast is there
        // without idling the looper.
        XlabHelper.showToast("now");
        assertEquals("now", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void showXlabAdPicksTheRequestByType() {
        // The one-argument form logs gravity 3 and zero delays. Type 0 leads to the half-insert
        // request.
        assertLogs(() -> XlabHelper.showXlabAd(0),
                "XLAB22.showXlabAd,AdType=0,AdGravity=3,delayShow=0.0,delayClose=0.0",
                "XLAB22.showHalfInsertScreenAd");
        // Type 1 leads to the interstitial, and only the show delay is passed on.
        assertLogs(() -> XlabHelper.showXlabAd(1, 2, 1.5f, 0.5f),
                "XLAB22.showXlabAd,AdType=1,AdGravity=2,delayShow=1.5,delayClose=0.5",
                "XLAB22.showInterstitialAd delay: 1.5");
        // An unknown type logs an error line and forwards no request.
        assertLogs(() -> XlabHelper.showXlabAd(7),
                "XLAB22.showXlabAd,AdType=7,AdGravity=3,delayShow=0.0,delayClose=0.0",
                "XLAB22.showXlabAd adtype error");
    }

    @Test
    public void adRequestFormsForwardWithTruncationAndDefaults() {
        String banner = "XLAB22.showBannerAd,gravity=";
        String nativeAd = "XLAB22.showNativeAd,";
        String noPosition = ",needPosition=false,x=0,y=0,w=0,h=0";
        // Doubles are cut toward zero, not rounded: 3.8 gives gravity 3. With no type given, type
        // 1 is logged.
        assertLogs(() -> XlabHelper.showBannerAd(3.8), banner + "3,delay=0,type=1,jsonData=");
        // -0.5 gives type 0 where floor would give -1, which confirms truncation toward zero.
        assertLogs(() -> XlabHelper.showBannerAd(2.9, 1.9, -0.5), banner + "2,delay=1,type=0,jsonData=");
        // The ui and type strings of this form don't reach the line, and jsonData stays empty.
        assertLogs(() -> XlabHelper.showBannerAd(1, 2, 3, "ui", "t"), banner + "1,delay=2,type=3,jsonData=");
        // The four trailing numbers of the seven-argument form are dropped.
        assertLogs(() -> XlabHelper.showBannerAd(1.5, 2, 3, 4, 5, 6, 7), banner + "1,delay=2,type=3,jsonData=");
        assertLogs(() -> XlabHelper.showNativeAd(4),
                nativeAd + "4,delay=0,type=1,needUiDialog=false,ui=,Uitype=" + noPosition);
        assertLogs(() -> XlabHelper.showNativeAd(1.9, 2.0, 3.0),
                nativeAd + "1,delay=2,type=3,needUiDialog=false,ui=,Uitype=" + noPosition);
        // Only this string form sets needUiDialog=true and passes ui and Uitype.
        assertLogs(() -> XlabHelper.showNativeAd(1, 2, 3, "u", "t"),
                nativeAd + "1,delay=2,type=3,needUiDialog=true,ui=u,Uitype=t" + noPosition);
        assertLogs(() -> XlabHelper.showNativeAd(1.0, 2, 3, 4, 5, 6, 7),
                nativeAd + "1,delay=2,type=3,needUiDialog=false,ui=,Uitype=" + noPosition);
        // Only the first three numbers reach the line, each truncated.
        assertLogs(() -> XlabHelper.showSquareAd(1.9, 2, 3, 4, 5, 6, 7), "XLAB22.showSquareAd=1,delay=2,type=3");
        assertLogs(() -> XlabHelper.showInterstitialAd(),
                "XLAB22.showInterstitialAd,needEvent=false,eventName=,eventValue=,needUiDialog=false,ui=,uiType=");
        // Giving an event name and value turns needEvent on and forwards both.
        assertLogs(() -> XlabHelper.showInterstitialAd("e", "v"),
                "XLAB22.showInterstitialAd,needEvent=true,eventName=e,eventValue=v,needUiDialog=false,ui=,uiType=");
        assertLogs(() -> XlabHelper.showHalfInsertScreen(), "XLAB22.showHalfInsertScreenAd");
        assertLogs(() -> XlabHelper.showRewardVideoAd(2.9), "XLAB22.showRewardVideoAd,type=2");
        // The callback form logs the action through its toString and truncates 1.5 to 1.
        assertLogs(() -> XlabHelper.showRewardVideoAd(UNPAID, 1.5), "XLAB22.showRewardVideoAd action: unpaid,type:1");
        assertLogs(() -> XlabHelper.showRewardVideoAdImpl(), "XLAB22.showRewardVideoAdImpl,json=true");
        assertLogs(() -> XlabHelper.showRewardVideoAdImpl(1.7), "XLAB22.showRewardVideoAdImpl,type=1");
        assertLogs(() -> XlabHelper.showFeedNativeAd(true, "p"), "XLAB22.showFeedNativeAd, true, p");
        // 2.5 becomes 2, and without a third argument the last field is 0.
        assertLogs(() -> XlabHelper.showTextBut(2.5, "go"), "XLAB22.showTextBut( 2,go,0)");
        assertLogs(() -> XlabHelper.showTextBut(2.5, "go", "9"), "XLAB22.showTextBut( 2,go,9)");
        // Only the string is logged; the float argument appears nowhere in the line.
        assertLogs(() -> XlabHelper.hideNativeAd(1f, "p"), "XLAB22.hideNativeAd=p");
        assertLogs(() -> XlabHelper.hideSquareAd(), "XLAB22.SquareAd");
        assertLogs(() -> XlabHelper.moveBanner(3, 10), "XLAB22.moveBanner gravity: 3, verticalMargin: 10");
        assertLogs(() -> XlabHelper.intervalNativeAd(30.0, true),
                "XLAB22.intervalNativeAd intervalSecond: 30.0, doNotShowInGameScene: true");
    }

    /**
     * None of these calls invokes a callback. Queries answer fixed values: zero for the three
     * callback counters, empty strings, false for isRemoveAllAd and appExitWithCallBack, and true
     * for the loaded, area and network checks.
     */
    @Test
    public void payQueriesAndEventsLogAndAnswerUnpaid() {
        XlabHelper.showPay("gold", "6", "1");
        XlabHelper.showPay("gold", "6", "1", UNPAID);
        // Logs the same line as showPay, so the two can't be told apart in the log.
        XlabHelper.showPayImpl("gold", "6", "1");
        XlabHelper.showHwPayImpl("p1", 2, "me");
        XlabHelper.getHwPrice("p1", 2);
        XlabHelper.checkPayMiss();
        assertEquals(0, XlabHelper.payCallBack());
        assertEquals(0, XlabHelper.rewardInterstitialCallBack());
        assertEquals(0, XlabHelper.rewardVideoCallBack());
        assertEquals("", XlabHelper.getChannelName());
        assertEquals("", XlabHelper.getControlParameters("k"));
        // Logs value=0 yet returns an empty string.
        assertEquals("", XlabHelper.getOnlineValue("k"));
        assertFalse(XlabHelper.isRemoveAllAd());
        // These two checks add no line to the expected list below.
        assertTrue(XlabHelper.isInterstitialAdLoaded());
        assertTrue(XlabHelper.isRewardVideoAdLoaded(false, false));
        assertTrue(XlabHelper.notInShieldedArea());
        assertTrue(XlabHelper.GetConnectNet(false));
        XlabHelper.appExit();
        assertFalse(XlabHelper.appExitWithCallBack());
        XlabHelper.onEventActivation();
        XlabHelper.onEventPurchase();
        XlabHelper.onEventRegister();
        XlabHelper.sendGameOldSpot("s");
        XlabHelper.setGameActivityName("Main");
        XlabHelper.setInGameScene(true);
        XlabHelper.showAntiAddictionTips();
        XlabHelper.showAuthenticationDialog();
        XlabHelper.showTouSuDialog();
        XlabHelper.showGameUI("{}");
        XlabHelper.hideGameUI();
        // GetConnectNet logs through LogUtils.d alone, which a build that is not debuggable drops.
        assertEquals(Arrays.asList("XLAB22.showPay,goods=gold,price=6,type=1",
                "XLAB22.showPay,goods=gold,price=6,type=1,action=unpaid",
                "XLAB22.showPay,goods=gold,price=6,type=1",
                "XLAB22.showHwPayImpl,productId=p1,priceType=2,myId=me",
                "XLAB22.getHwPrice key = p1", "XLAB22.checkPayMiss",
                "XLAB22.payCallBack,iPayCallBack=0", "XLAB22.rewardInterstitialCallBack=0",
                "XLAB22.rewardVideoCallBack=0", "XLAB22.getChannelName",
                "XLAB22.Get control parameters key = k", "XLAB22.getOnlineValue,Key=k,value=0",
                "XLAB22.isRemoveAllAd,back=false", "XLAB22.notInShieldedArea,back=true",
                "XLAB22.appExit", "XLAB22.appExitWithCallBack", "XLAB22.onEventActivation",
                "XLAB22.onEventPurchase", "XLAB22.onEventRegister", "XLAB22.sendGameOldSpot=s",
                "XLAB22.setGameActivityName=Main", "XLAB22.setInGameScene inGameScene: true",
                "XLAB22.showAntiAddictionTips", "XLAB22.showAuthenticationDialog",
                "XLAB22.showTouSuDialog", "XLAB22.showGameUI,json{}", "XLAB22.hideGameUI"), Logs.take());
    }

    @Test
    public void levelStartAndEndEventsShowTheBanner() {
        // Level_3_Start and Level_12_End show the banner after the event line. Level_3 and
        // Menu_Start below don't, so in these cases both the Level prefix and a Start or End
        // suffix are needed.
        assertLogs(() -> XlabHelper.onEventCustom("Level_3_Start"),
                "XLAB22.onEventCustom 0, Level_3_Start, , ", "Ads.showBanner");
        assertLogs(() -> XlabHelper.onEventCustom(5, "Level_12_End"),
                "XLAB22.onEventCustom 5, Level_12_End, , ", "Ads.showBanner");
        assertLogs(() -> XlabHelper.onEventCustom("Level_3", "k", "v"), "XLAB22.onEventCustom 0, Level_3, k, v");
        assertLogs(() -> XlabHelper.onEventCustom(2, "Menu_Start", "k", "v"), "XLAB22.onEventCustom 2, Menu_Start, k, v");
    }

    @Test
    public void gameSpotsShowTheirInterstitialAfterTheDelay() {
        // Each row gives a spot name, the interstitial place it leads to and the delay in
        // milliseconds. The last row shows that a name holding both Popup_Return and Popup_Success
        // gets the pause place, not the finish place.
        Object[][] cases = {
                {"Popup_Return", "interPause", 600},
                {"Page_Game", "interInGame", 200},
                {"Return_Page_Select", "interLevel", 600},
                {"Popup_Success", "interFinish", 800},
                {"Popup_Fail", "interFinish", 800},
                {"Popup_Return_Popup_Success", "interPause", 600},
        };
        for (Object[] spot : cases) {
            assertLogs(() -> XlabHelper.sendGameSpot((String) spot[0]), "XLAB22.sendGameSpot=" + spot[0]);
            // One millisecond short of the delay nothing may show, and the next millisecond must
            // show exactly one interstitial. For Page_Game that is 199 ms of idling, then 1 ms
            // more.
            ShadowLooper.idleMainLooper((Integer) spot[2] - 1, TimeUnit.MILLISECONDS);
            assertEquals(Collections.emptyList(), Logs.take());
            ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
            assertEquals(Arrays.asList("Ads.showInterstitial,place=" + spot[1]), Logs.take());
        }
        // A spot outside the table logs its name and schedules nothing, even after a full second.
        assertLogs(() -> XlabHelper.sendGameSpot("Menu"), "XLAB22.sendGameSpot=Menu");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Collections.emptyList(), Logs.take());
    }
}
