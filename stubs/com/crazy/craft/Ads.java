/*
 * Stand-in for the game's ad service, which is not part of this project. It shows no ad and calls
 * no network: each method only logs the request it stands for, in any build.
 */
package com.crazy.craft;

import com.gallavik.utils.LogUtils;

public class Ads {

    public static void showBanner() {
        LogUtils.d(true, "Ads.showBanner");
    }

    public static void showInterstitial(String place) {
        LogUtils.d(true, "Ads.showInterstitial,place=" + place);
    }
}
