// Stand-in for the analytics SDK: turns each call into the JSON event it would send and logs it.
package com.ironsource.analyticssdk;

import android.app.Activity;
import android.util.Log;

import com.ironsource.analyticssdk.userInfo.ISAnalyticsMetadata;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class IronSourceAnalytics {

    /**
     * Returns a fixed string here, while the real SDK's getSdkVersion returns the version of the
     * SDK in use.
     */
    public static String getSdkVersion() {
        return "stand-in 1.0";
    }

    public static void init(Activity activity, String appKey) {
        send("init", String.valueOf(activity), appKey);
    }

    public static void setAppUserId(String userId) {
        send("setAppUserId", userId);
    }

    public static void setUserPrivacy(String userId, boolean isAllowed, String privacyType) {
        send("setUserPrivacy", userId, isAllowed, privacyType);
    }

    public static void setUserInfo(List<ISAnalyticsMetadata> metadataList) {
        LinkedHashMap<String, Object> info = new LinkedHashMap<String, Object>();
        for (ISAnalyticsMetadata metadata : metadataList) {
            if (metadata.getMetaDataKey() != null) {
                info.put(metadata.getMetaDataKey().getDescription(), metadata.getMetaDataValue());
            }
        }
        send("setUserInfo", info);
    }

    public static void updateProgress(String lvl1, String lvl2, String lvl3, String state, int score, int attempt) {
        send("updateProgress", lvl1, lvl2, lvl3, state, score, attempt);
    }

    public static void updateUserPurchase(String item, String category, String currency, int amount, double paid) {
        send("updateUserPurchase", item, category, currency, amount, paid);
    }

    public static void updateUserResources(String userAction, String currency, String category, String item,
            int amount, int balance) {
        send("updateUserResources", userAction, currency, category, item, amount, balance);
    }

    public static void updateCustomActivity(String name, HashMap<String, Object> property) {
        send("updateCustomActivity", name, property);
    }

    public static void updateImpressionData(String impression, HashMap<String, Object> data) {
        send("updateImpressionData", impression, data);
    }

    public static void setAppResources(String userId, String[] resources) {
        send("setAppResources", userId, resources);
    }

    public static void setIAPSettings(String lang, String[] mfgArr) {
        send("setIAPSettings", lang, mfgArr);
    }

    public static void setPluginType(String type, String version, String pluginData) {
        send("setPluginType", type, version, pluginData);
    }

    private static void send(String event, Object... arguments) {
        Log.i("IronSourceAnalytics",
                new JSONObject(Collections.singletonMap(event, JSONObject.wrap(arguments))).toString());
    }
}
