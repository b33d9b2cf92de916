/*
 * Gives callers one static entry point for ads, analytics, payments, sound and toasts, with no
 * state of its own. Most methods only write a log line through log and return a fixed value.
 * Overloads that take doubles or fewer arguments fill in defaults and pass the call on to a wider
 * overload. Real work happens on only a few paths: onEventCustom shows a banner on level start and
 * end events, sendGameSpot turns page and popup event codes into delayed interstitials on the main
 * thread, the sound methods forward to SoundUtils, and showToast needs AppActivity.instance to be
 * set first.
 */
package com.gallavik;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.crazy.craft.Ads;
import com.gallavik.utils.LogUtils;
import com.gallavik.utils.SoundUtils;

import org.cocos2dx.javascript.AppActivity;

public class XlabHelper {

    /**
     * Callback type taken by one showPay overload and by the showRewardVideoAd overloads that have
     * an Action parameter.
     */
    public interface Action {
        void onReward(boolean isSuccess);
    }


    /**
     * Adds the "XLAB22." prefix and passes true as the first argument to LogUtils.d. Every log
     * line in this class goes through here except initSDK and GetConnectNet.
     */
    public static void log(String text) {
        LogUtils.d(true, "XLAB22." + text);
    }

    /**
     * Passes zeros for the three int values to the full overload.
     */
    public static void initSDK(Application application) {
        initSDK(application, 0, 0, 0);
    }

    /**
     * Ignores the application and all three values, and logs the fixed text "initSDK" with
     * android.util.Log under the tag "xlab2", not through log.
     */
    public static void initSDK(Application application, int value1, int value2, int value3) {
        Log.d("xlab2", "initSDK");
    }

    public static String getChannelName() {
        log("getChannelName");
        return "";
    }

    /**
     * Logs the key and returns the empty string for any key.
     */
    public static String getControlParameters(String key) {
        log("Get control parameters key = " + key);
        return "";
    }

    /**
     * Always answers false after logging; this fixed answer is also written into the log text.
     */
    public static boolean isRemoveAllAd() {
        log("isRemoveAllAd,back=false");
        return false;
    }

    public static void showHalfInsertScreenAd() {
        showHalfInsertScreenAd(1.0f);
    }

    /**
     * Only logs; delayTime does not appear in the message, so a caller's delay cannot be seen in
     * the output.
     */
    public static void showHalfInsertScreenAd(float delayTime) {
        log("showHalfInsertScreenAd");
    }

    public static void showNativeAd(int gravity, int delay) {
        log("showNativeAd gravity: " + gravity + ", delay: " + delay);
    }

    /**
     * Each double is cast to int, which truncates toward zero: gravity 2.9 becomes 2 and delay
     * -1.5 becomes -1. The int overload then fills the UI and position fields.
     */
    public static void showNativeAd(double gravity, double delay, double type) {
        showNativeAd((int) gravity, (int) delay, (int) type);
    }

    public static void showNativeAd(int gravity, int delay, int type) {
        // Fills defaults with isNeedUI false, empty ui strings, isNeedPosition false and all
        // coordinates 0, then logs through the eleven-argument overload.
        showNativeAd(gravity, delay, type, false, "", "", false, 0, 0, 0, 0);
    }

    public static void showNativeAd(int gravity, int delay, int horizontalMargin, int verticalMargin) {
        log("showNativeAd gravity: " + gravity + ", delay: " + delay + ", horizontalMargin: " + horizontalMargin + ", verticalMargin: " + verticalMargin);
    }

    /**
     * Unlike the three-int form, this sets isNeedUI to true and carries ui and uiType into the
     * log, while leaving position off.
     */
    public static void showNativeAd(int gravity, int delay, int type, String ui, String uiType) {
        showNativeAd(gravity, delay, type, true, ui, uiType, false, 0, 0, 0, 0);
    }

    /**
     * Widest overload, the one most others end in. It only builds and logs one line from every
     * argument, and the gravity value follows "showNativeAd," without a label.
     */
    public static void showNativeAd(int gravity, int delay, int type, boolean isNeedUI, String ui, String uiType, boolean isNeedPosition, int x, int y, int width, int h) {
        log("showNativeAd,"
                + gravity
                + ",delay="
                + delay
                + ",type="
                + type
                + ",needUiDialog="
                + isNeedUI
                + ",ui="
                + ui
                + ",Uitype="
                + uiType
                + ",needPosition="
                + isNeedPosition
                + ",x="
                + x
                + ",y="
                + y
                + ",w="
                + width
                + ",h="
                + h);
    }

    /**
     * With two int arguments Java picks the (int, int) overload, so this float form is reached
     * only when delay is declared as a float.
     */
    public static void showNativeAd(int gravity, float delay) {
        log("showNativeAd gravity: " + gravity + ", delay: " + delay);
    }

    public static void showNativeAd(double gravity, double delay, double type, double x, double y, double width, double height) {
        // Casts to int, then lands on the seven-int overload, which drops x, y, width and height.
        showNativeAd((int) gravity, (int) delay, (int) type, (int) x, (int) y, (int) width, (int) height);
    }

    public static void showNativeAd(int gravity, int delay, int type, int x, int y, int width, int height) {
        // Only gravity, delay and type go on to the three-int overload. The position and size
        // arguments are never logged.
        showNativeAd(gravity, delay, type);
    }

    /**
     * Logs gravity as a double, for example "2.0". It does not forward to the int overload.
     */
    public static void showNativeAd(double gravity) {
        log("showNativeAd gravity: " + gravity);
    }

    public static void showNativeAd(int gravity) {
        // Defaults to delay 0 and type 1. For example, showNativeAd(5) ends up logging gravity 5,
        // delay=0, type=1 with the UI and position defaults.
        showNativeAd(gravity, 0, 1);
    }

    public static void showNativeAd(int gravity, float delay, int horizontalMargin, int verticalMargin) {
        log("showNativeAd gravity: " + gravity + ", delay: " + delay + ", horizontalMargin: " + horizontalMargin + ", verticalMargin: " + verticalMargin);
    }

    public static void showNativeAd(int gravity, String paras) {
        log("showNativeAd gravity: " + gravity + " ,paras=" + paras);
    }


    /**
     * Logs through LogUtils.d directly, without the "XLAB22." prefix, and returns true whatever
     * connect is.
     */
    public static boolean GetConnectNet(boolean connect) {
        LogUtils.d("GetConnectNet," + connect);
        return true;
    }


    public static void halfIntervalInterstitialAd(int intervalSecond, boolean doNotShowInGameScene) {
        log("halfIntervalInterstitialAd intervalSecond: " + intervalSecond + ", doNotShowInGameScene: " + doNotShowInGameScene);
    }

    public static void hideBannerAd() {
        log("hideBannerAd");
    }

    public static void hideBannerAd(float delay) {
        log("hideBannerAd delay: " + delay);
    }

    public static void hideGameUI() {
        log("hideGameUI");
    }

    public static void hideNativeAd() {
        log("hideNativeAd");
    }

    public static void hideNativeAd(float delay) {
        log("hideNativeAd delay: " + delay);
    }

    /**
     * Logs only paras; delay does not appear in the message.
     */
    public static void hideNativeAd(float delay, String paras) {
        log("hideNativeAd=" + paras);
    }

    /**
     * The message is "SquareAd", without "hide", so searching the log for the method name will not
     * find it.
     */
    public static void hideSquareAd() {
        log("SquareAd");
    }

    public static void hideTextBut(String content) {
        log("hideTextBut " + content);
    }

    public static void intervalInterstitialAd(int intervalSecond, boolean doNotShowInGameScene) {
        log("intervalInterstitialAd intervalSecond: " + intervalSecond + ", doNotShowInGameScene: " + doNotShowInGameScene);
    }


    public static void intervalNativeAd(int intervalSecond, int gravity, boolean doNotShowInGameScene, int horizontalMargin, int verticalMargin) {
        log("intervalNativeAd intervalSecond: " + intervalSecond + ", gravity: " + gravity + ", doNotShowInGameScene: " + doNotShowInGameScene + ", horizontalMargin: " + horizontalMargin + ", verticalMargin: " + verticalMargin);
    }

    public static void intervalNativeAd(double intervalSecond, boolean doNotShowInGameScene) {
        log("intervalNativeAd intervalSecond: " + intervalSecond + ", doNotShowInGameScene: " + doNotShowInGameScene);
    }

    public static void intervalNativeAd(int intervalSecond, int gravity, boolean doNotShowInGameScene) {
        log("intervalNativeAd intervalSecond: " + intervalSecond + ", gravity: " + gravity + ", doNotShowInGameScene: " + doNotShowInGameScene);
    }

    public static void intervalNativeAd(int intervalSecond, boolean doNotShowInGameScene) {
        log("intervalNativeAd intervalSecond: " + intervalSecond + ", doNotShowInGameScene: " + doNotShowInGameScene);
    }

    /**
     * Always true, which is what lets the double overloads of showRewardVideoAd and
     * showRewardVideoAdImpl always forward.
     */
    public static boolean isInterstitialAdLoaded() {
        return true;
    }

    /**
     * Declared native: the body comes from a native library bound at runtime, and a call before
     * that binding throws UnsatisfiedLinkError.
     */
    public static native void rewarded(boolean isSuccess);

    /**
     * Logs and returns 0. The same holds for the two reward callback getters below.
     */
    public static int payCallBack() {
        log("payCallBack,iPayCallBack=0");
        return 0;
    }

    public static int rewardInterstitialCallBack() {
        log("rewardInterstitialCallBack=0");
        return 0;
    }

    public static int rewardVideoCallBack() {
        log("rewardVideoCallBack=0");
        return 0;
    }

    public static void moveBanner(int gravity, int verticalMargin) {
        log("moveBanner gravity: " + gravity + ", verticalMargin: " + verticalMargin);
    }

    /**
     * Always true; the returned value is also written into the log text.
     */
    public static boolean notInShieldedArea() {
        log("notInShieldedArea,back=true");
        return true;
    }

    public static void onEventActivation() {
        log("onEventActivation");
    }

    public static void onEventPurchase() {
        log("onEventPurchase");
    }

    public static void onEventRegister() {
        log("onEventRegister");
    }

    public static void appExit() {
        log("appExit");
    }

    /**
     * Logs and returns false.
     */
    public static boolean appExitWithCallBack() {
        log("appExitWithCallBack");
        return false;
    }

    /**
     * Passes empty payKey and payValue to the four-argument overload.
     */
    public static void onEventCustom(int delay, String name) {
        onEventCustom(delay, name, "", "");
    }

    /**
     * Every onEventCustom overload ends here, so this is the only place where a custom event shows
     * a banner.
     */
    public static void onEventCustom(int delay, String name, String payKey, String payValue) {
        log("onEventCustom " + delay + ", " + name + ", " + payKey + ", " + payValue);
        // && binds tighter than ||, so this reads as (Level_ and _Start) or (Level_ and _End).
        // "Level_3_Start" and "Level_3_End" show a banner; "Level_3" and "Game_End" do not. A null
        // name throws NullPointerException.
        if (name.contains("Level_") && name.contains("_Start") || name.contains("Level_") && name.contains("_End")) {
            Ads.showBanner();
        }
    }

    /**
     * Uses delay 0 and empty pay fields, so the banner check in the four-argument overload still
     * runs.
     */
    public static void onEventCustom(String name) {
        onEventCustom(0, name, "", "");
    }

    public static void onEventCustom(String name, String payKey, String payValue) {
        onEventCustom(0, name, payKey, payValue);
    }

    /**
     * Logs, then delegates pausing to SoundUtils.pauseAssetMusics.
     */
    public static void pauseSound() {
        log("pauseSound");
        SoundUtils.pauseAssetMusics();
    }

    /**
     * Passes name and isLoop straight to SoundUtils.openAssetMusics.
     */
    public static void playSound(String name, boolean isLoop) {
        log("playSound,name=" + name + ",isLoop=" + isLoop);
        SoundUtils.openAssetMusics(name, isLoop);
    }

    public static void sendGameOldSpot(String eventCode) {
        log("sendGameOldSpot=" + eventCode);
    }

    /**
     * The branches are tested in order and the first match wins. "Popup_Return_Page_Game" matches
     * the first branch, giving interPause after 600 ms, never interInGame. Codes matching no
     * branch only log. A null eventCode throws NullPointerException.
     */
    public static void sendGameSpot(final String eventCode) {
        log("sendGameSpot=" + eventCode);
        if (eventCode.contains("Popup_Return")) {
            showInterDelay("interPause", 600L);
        } else if (eventCode.contains("Page_Game")) {
            // Shortest delay of the four branches: 200 ms, against 600 or 800 for the others.
            showInterDelay("interInGame", 200L);
        } else if (eventCode.contains("Return_Page_Select")) {
            showInterDelay("interLevel", 600L);
        } else if (eventCode.contains("Popup_Success") || eventCode.contains("Popup_Fail")) {
            // Success and failure popups share the interFinish placement and its 800 ms delay.
            showInterDelay("interFinish", 800L);
        }
    }

    /**
     * Builds a Handler on the main looper on every call. This runs Ads.showInterstitial on the UI
     * thread after delay milliseconds, whatever thread sendGameSpot was called on. Calls close
     * together each queue their own post, and none is cancelled.
     */
    private static void showInterDelay(final String place, long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Ads.showInterstitial(place);
            }
        }, delay);
    }

    public static void setGameActivityName(String activityName) {
        log("setGameActivityName=" + activityName);
    }

    public static void setInGameScene(boolean inGameScene) {
        log("setInGameScene inGameScene: " + inGameScene);
    }

    /**
     * Logs without gravity.
     */
    public static void show2BannerAd(int gravity) {
        log("showBanner2Ad");
    }

    public static void showAntiAddictionTips() {
        log("showAntiAddictionTips");
    }

    public static void showAuthenticationDialog() {
        log("showAuthenticationDialog");
    }

    /**
     * Defaults to delay 0 and type 1, then goes through the three-int overload to the one taking
     * paras, which logs an empty jsonData.
     */
    public static void showBannerAd(int gravity) {
        showBannerAd(gravity, 0, 1);
    }

    /**
     * The cast truncates, so 1.9 becomes gravity 1. It then follows the same default path as the
     * int form.
     */
    public static void showBannerAd(double gravity) {
        showBannerAd((int) gravity);
    }

    /**
     * Only logs; Java picks this over the three-int forms only when given two arguments with a
     * float delay.
     */
    public static void showBannerAd(int gravity, float delay) {
        log("showBannerAd gravity: " + gravity + ", delay: " + delay);
    }

    public static void showBannerAd(double gravity, double delay, double type) {
        showBannerAd((int) gravity, (int) delay, (int) type);
    }

    public static void showGameUI(String json) {
        log("showGameUI,json" + json);
    }

    /**
     * Alias that passes delay to showHalfInsertScreenAd, which logs without it.
     */
    public static void showHalfInsertScreen(float delay) {
        showHalfInsertScreenAd(delay);
    }

    public static void showHalfInsertScreen() {
        showHalfInsertScreenAd();
    }

    public static void showHwPayImpl(String productId, int priceType, String myId) {
        log("showHwPayImpl,productId=" + productId + ",priceType=" + priceType + ",myId=" + myId);
    }


    /**
     * The double, float and int forms each log the delay, and none of them forwards. Java picks
     * the one matching the declared type of the argument, so showXlabAd's float delayShow reaches
     * the float form.
     */
    public static void showInterstitialAd(double delay) {
        log("showInterstitialAd delay: " + delay);
    }

    public static void showInterstitialAd(float delay) {
        log("showInterstitialAd delay: " + delay);
    }

    public static void showInterstitialAd(int delay) {
        log("showInterstitialAd delay: " + delay);
    }

    /**
     * Sets isNeedEvent to true and leaves the UI fields empty. The no-argument form below sets
     * everything false or empty.
     */
    public static void showInterstitialAd(String eventName, String eventValue) {
        showInterstitialAd(true, eventName, eventValue, false, "", "");
    }

    public static void showInterstitialAd() {
        showInterstitialAd(false, "", "", false, "", "");
    }

    /**
     * With a boolean argument this overload is chosen, so it never reaches the six-argument
     * logger.
     */
    public static void showInterstitialAd(boolean useInterval) {
        log("showInterstitialAd useInterval: " + useInterval);
    }

    public static void showInterstitialAd(boolean isNeedEvent, String eventName, String eventValue, boolean isNeedUI, String ui, String uiType) {
        log("showInterstitialAd,"
                + "needEvent="
                + isNeedEvent
                + ",eventName="
                + eventName
                + ",eventValue="
                + eventValue
                + ",needUiDialog="
                + isNeedUI
                + ",ui="
                + ui
                + ",uiType="
                + uiType
        );
    }

    /**
     * Writes the same "showNativeSquareAd" text as showNativeSquareAd and showNativeInterAd, so
     * the log does not show which of the three was called. delay is not logged.
     */
    public static void showNativeBannerAd(int gravity, float delay, String paras) {
        log("showNativeSquareAd gravity: " + gravity + " ,paras=" + paras);
    }

    public static void showNativeInterAd(int gravity, float delay, String paras) {
        log("showNativeSquareAd gravity: " + gravity + " ,paras=" + paras);
    }

    public static void showNativeSquareAd(int gravity, float delay, String paras) {
        log("showNativeSquareAd gravity: " + gravity + " ,paras=" + paras);
    }

    public static void showPay(String goods, String price, String type) {
        log("showPay,goods=" + goods + ",price=" + price + ",type=" + type);
    }

    /**
     * The action appears in the log only as its string form ("null" for a null action) and is not
     * invoked here.
     */
    public static void showPay(String goods, String price, String type, Action action) {
        log("showPay,goods=" + goods + ",price=" + price + ",type=" + type + ",action=" + action);
    }

    public static void showPayImpl(String goods, String price, String type) {
        log("showPay,goods=" + goods + ",price=" + price + ",type=" + type);
    }

    public static void checkPayMiss() {
        log("checkPayMiss");
    }

    /**
     * Native bodies, like rewarded; each needs the native library bound before it is called.
     */
    public static native void checkPayMissRewarded(boolean success, String date);

    public static boolean isRewardVideoAdLoaded() {
        return true;
    }

    /**
     * Returns true whatever first and second are.
     */
    public static boolean isRewardVideoAdLoaded(boolean first, boolean second) {
        return true;
    }

    public static void showFeedInterstitialAd() {
        log("showFeedInterstitialAd");
    }

    public static void showFeedNativeAd(boolean show, String paras) {
        log("showFeedNativeAd, " + show + ", " + paras);
    }

    public static void getHwPrice(String key, int priceType) {
        log("getHwPrice key = " + key);
    }

    public static native void getHwPriceRewarded(boolean success, String productId, int priceType);

    /**
     * The log text says value=0, but the method returns the empty string.
     */
    public static String getOnlineValue(String key) {
        log("getOnlineValue,Key=" + key + ",value=0");
        return "";
    }

    public static void showNativeAd(boolean show, String paras) {
        log("showNativeAd, " + show + ", " + paras);
    }

    public static native void payRewarded(boolean success);

    public static void showRewardVideoAd() {
        log("showRewardVideoAd");
    }

    /**
     * isRewardVideoAdLoaded is always true, so this always casts, truncating 2.7 to 2, and logs
     * through the int overload.
     */
    public static void showRewardVideoAd(double type) {
        if (isRewardVideoAdLoaded()) {
            showRewardVideoAd((int) type);
        }
    }

    /**
     * The action shows up only in the log text and is not invoked.
     */
    public static void showRewardVideoAd(Action action, int type) {
        XlabHelper.log("showRewardVideoAd action: " + action + ",type:" + type);
    }

    public static void showRewardVideoAd(int type) {
        XlabHelper.log("showRewardVideoAd,type=" + type);
    }

    /**
     * Same pattern as the double overload without an action: the check always passes and the type
     * is truncated to int.
     */
    public static void showRewardVideoAd(Action action, double type) {
        if (XlabHelper.isRewardVideoAdLoaded()) {
            XlabHelper.showRewardVideoAd(action, (int) type);
        }
    }

    public static void showRewardVideoAd(Action action) {
        XlabHelper.log("showRewardVideoAd action: " + action);
    }

    public static void showRewardVideoAdImpl() {
        XlabHelper.showRewardVideoAdImpl(false, "");
    }

    /**
     * Logs fixed text, "json=true", whatever needJson and json hold.
     */
    public static void showRewardVideoAdImpl(boolean needJson, String json) {
        XlabHelper.log("showRewardVideoAdImpl,json=true");
    }

    public static void showRewardVideoAdImpl(int type) {
        XlabHelper.log("showRewardVideoAdImpl,type=" + type);
    }

    /**
     * The check always passes, so the call always reaches the int overload with the type truncated
     * toward zero.
     */
    public static void showRewardVideoAdImpl(double type) {
        if (XlabHelper.isRewardVideoAdLoaded()) {
            XlabHelper.showRewardVideoAdImpl((int) type);
        }
    }

    public static native void payHwRewarded(boolean success, String productId, int priceType, String myId);


    /**
     * Adds an empty paras and logs through the four-argument overload. Most showBannerAd forms end
     * in that overload, not in the eleven-argument one below.
     */
    public static void showBannerAd(int gravity, int delay, int type) {
        XlabHelper.showBannerAd(gravity, delay, type, "");
    }

    public static void showBannerAd(int gravity, int delay, int type, String paras) {
        XlabHelper.log("showBannerAd,gravity=" + gravity + ",delay=" + delay + ",type=" + type + ",jsonData=" + paras);
    }

    /**
     * Only a log line is built from the arguments; the label "showBannerAd," is followed by
     * gravity with no name.
     */
    public static void showBannerAd(int gravity, int delay, int type, boolean isNeedUI, String ui, String uiType, boolean isNeedPosition, int x, int y, int width, int h) {
        XlabHelper.log("showBannerAd,"
                + gravity
                + ",delay="
                + delay
                + ",type="
                + type
                + ",needUiDialog="
                + isNeedUI
                + ",ui="
                + ui
                + ",Uitype="
                + uiType
                + ",needPosition="
                + isNeedPosition
                + ",x="
                + x
                + ",y="
                + y
                + ",w="
                + width
                + ",h="
                + h
        );
    }

    /**
     * Drops ui and uiType; only gravity, delay and type reach the log.
     */
    public static void showBannerAd(int gravity, int delay, int type, String ui, String uiType) {
        XlabHelper.showBannerAd(gravity, delay, type);
    }

    public static void showBannerAd(double gravity, double delay, double type, double x, double y, double width, double height) {
        XlabHelper.showBannerAd((int) gravity, (int) delay, (int) type, (int) x, (int) y, (int) width, (int) height);
    }

    /**
     * Drops x, y, width and height, so the logged line matches a plain three-int call.
     */
    public static void showBannerAd(int gravity, int delay, int type, int x, int y, int width, int height) {
        XlabHelper.showBannerAd(gravity, delay, type);
    }

    public static void showSquareAd(double gravity, double delay, double type, double x, double y, double width, double height) {
        XlabHelper.showSquareAd((int) gravity, (int) delay, (int) type, (int) x, (int) y, (int) width, (int) height);
    }

    /**
     * Logs gravity, delay and type; the position and size arguments are not written.
     */
    public static void showSquareAd(int gravity, int delay, int type, int x, int y, int width, int height) {
        XlabHelper.log("showSquareAd=" + gravity + ",delay=" + delay + ",type=" + type);
    }

    /**
     * Truncates gravity and supplies "0" as the default value.
     */
    public static void showTextBut(double gravity, String content) {
        XlabHelper.showTextBut((int) gravity, content, "0");
    }

    public static void showTextBut(int gravity, String content) {
        XlabHelper.showTextBut(gravity, content, "0");
    }

    /**
     * Every showTextBut overload ends here; it logs the three values in parentheses.
     */
    public static void showTextBut(int gravity, String content, String value) {
        XlabHelper.log("showTextBut( " + gravity + "," + content + "," + value + ")");
    }

    public static void showTextBut(double gravity, String content, String value) {
        XlabHelper.showTextBut((int) gravity, content, value);
    }

    /**
     * The duration argument is ignored: every toast is short. The toast is built inside
     * runOnUiThread because Toast.makeText needs a looper thread.
     * AppActivity.instance must be set before any call, or this throws on the caller's thread.
     */
    public static void showToast(final String text, long duration) {
        AppActivity.instance.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppActivity.instance, text, Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }

    /**
     * Behaves like the two-argument overload above, without the unused duration.
     */
    public static void showToast(final String text) {
        AppActivity.instance.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppActivity.instance, text, Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }

    public static void showTouSuDialog() {
        XlabHelper.log("showTouSuDialog");
    }

    /**
     * Defaults to gravity 3 and zero show and close delays, passed as floats so the float
     * overloads are used downstream.
     */
    public static void showXlabAd(int adType) {
        XlabHelper.showXlabAd(adType, 3, 0.0f, 0.0f);
    }

    public static void showXlabAd(int adType, int adGravity, float delayShow, float delayClose) {
        XlabHelper.log("showXlabAd,AdType=" + adType + ",AdGravity=" + adGravity + ",delayShow=" + delayShow + ",delayClose=" + delayClose);
        // Only adType picks a branch. adGravity and delayClose appear only in the log line. For
        // example, showXlabAd(1, 3, 2.5f, 0f) logs, then calls showInterstitialAd(2.5f), which
        // logs delay 2.5.
        switch (adType) {
            case 0: {
                XlabHelper.showHalfInsertScreen(delayShow);
                break;
            }
            case 1: {
                XlabHelper.showInterstitialAd(delayShow);
                break;
            }
            // Any type other than 0 or 1, including negative values, only logs an error line.
            default: {
                XlabHelper.log("showXlabAd adtype error");
                break;
            }
        }
    }

    /**
     * Logs, then delegates stopping to SoundUtils.stopAssetMusics.
     */
    public static void stopSound() {
        XlabHelper.log("stopSound");
        SoundUtils.stopAssetMusics();
    }


}
