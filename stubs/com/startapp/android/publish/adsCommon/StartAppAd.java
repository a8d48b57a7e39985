/*
 * Stand-in for the StartApp ad SDK: ad services are not rebuilt here. showAd shows no ad and only
 * logs that it was asked to.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static void showAd(Context context) {
        Log.d("StartAppAd", "showAd: no ad network here, no ad shown");
    }
}
