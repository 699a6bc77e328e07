/*
 * Connects Unity's Android player to the analytics SDK through a single shared instance. It
 * exposes the SDK version and Unity's current activity, and has helpers that turn JSON strings
 * into Java objects. The instance is created lazily by the holder class on the first getInstance
 * call. The string constants are the JSON key names and date pattern used for that data.
 */
package com.ironsource.unity.analyticsandroidbridge;

import android.app.Activity;

import com.ironsource.analyticssdk.IronSourceAnalytics;
import com.ironsource.analyticssdk.userInfo.ISAnalyticsMetadata;
import com.ironsource.analyticssdk.userInfo.ISAnalyticsMetadataKey;
import com.unity3d.player.UnityPlayer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ISAnalyticsAndroidBridge {

    private static final String ACTION_KEY = "action";

    private static final String ACTIVITY_NAME_KEY = "name";
    private static final String ACTIVITY_PROPERTY_KEY = "property";

    private static final String USER_ACTION_KEY = "userAction";
    //resources
    private static final String AMOUNT_KEY = "amount";
    private static final String BALANCE_KEY = "balance";
    private static final String CATEGORY_KEY = "category";
    private static final String PURCHASE_ITEM_KEY = "item";
    private static final String CURRENCY_KEY = "currency";
    //progress
    private static final String LEVEL1_KEY = "lvl1";
    private static final String LEVEL2_KEY = "lvl2";
    private static final String LEVEL3_KEY = "lvl3";
    private static final String PROGRESS_SCORE_KEY = "score";
    private static final String PROGRESS_STATE_KEY = "state";
    private static final String PROGRESS_ATTEMPT_KEY = "attempt";
    //iap
    private static final String PAID_KEY = "paid";
    //metadata
    private static final String FIRST_LOGIN_KEY = "FIRST_LOGIN";
    private static final String CREATION_DATE_KEY = "CREATION_DATE";
    private static final String IS_SUBSCRIBED_KEY = "IS_SUBSCRIBED";
    private static final String ACHIEVEMENT_KEY = "ACHIEVEMENT";
    private static final String IRONSOURCE_KEY = "IRONSOURCE";
    private static final String IAP_USER_KEY = "IAP_USER";
    private static final String GENDER_KEY = "GENDER";
    private static final String AGE_KEY = "AGE";
    private static final String LOGIN_TYPE_KEY = "LOGIN_TYPE";
    private static final String PLACEMENT_KEY = "placement";
    private static final String BRIDGE_VERSION = "0.2.0.0";

    private static final String DATE_PATTERN = "MM/dd/yyyy";

    /**
     * The JVM initializes this holder only when getInstance first reads INSTANCE, which gives
     * lazy, thread-safe creation without explicit locking.
     */
    private static class ISAAndroidBridgeHolder {
        static volatile ISAnalyticsAndroidBridge INSTANCE = new ISAnalyticsAndroidBridge();
    }

    /**
     * Matches by enum constant name, so "MALE" works but the short code "M" or a lowercase name
     * does not. Any failure, including a null argument, which makes valueOf throw
     * NullPointerException, is swallowed and yields null.
     */
    private ISAnalyticsMetadata.GENDER getGenderMetaData(String gender) {
        ISAnalyticsMetadata.GENDER value = null;
        try {
            value = ISAnalyticsMetadata.GENDER.valueOf(gender);
        } catch (Exception e) {
        }

        return value;
    }

    public static ISAnalyticsAndroidBridge getInstance() {
        return ISAnalyticsAndroidBridge.ISAAndroidBridgeHolder.INSTANCE;
    }

    /**
     * Returns the analytics SDK's version, not BRIDGE_VERSION.
     */
    public String getSdkVersion() {
        return IronSourceAnalytics.getSdkVersion();
    }

    public Activity getUnityActivity() {
        // The field is read on every call, so the result reflects whatever activity UnityPlayer
        // holds at that moment.
        return UnityPlayer.currentActivity;
    }

    public void setAppUserId(String userId) {
        IronSourceAnalytics.setAppUserId(userId);
    }

    public void initWithAppKey(String appKey) {
        IronSourceAnalytics.init(getUnityActivity(), appKey);
    }

    public void setUserPrivacy(String userId, boolean isAllowed, String privacyType) {
        IronSourceAnalytics.setUserPrivacy(userId, isAllowed, privacyType);
    }

    public void setUserInfo(String userInfo) {
        IronSourceAnalytics.setUserInfo(getMetaDataListFromJsonString(userInfo));
    }

    public void updateProgress(String jsonString) {
        try {
            JSONObject jObject = new JSONObject(jsonString);
            IronSourceAnalytics.updateProgress(jObject.optString(LEVEL1_KEY), jObject.optString(LEVEL2_KEY),
                    jObject.optString(LEVEL3_KEY), jObject.optString(PROGRESS_STATE_KEY),
                    jObject.optInt(PROGRESS_SCORE_KEY), jObject.optInt(PROGRESS_ATTEMPT_KEY));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void updateUserPurchase(String jsonString) {
        try {
            JSONObject jObject = new JSONObject(jsonString);
            IronSourceAnalytics.updateUserPurchase(jObject.optString(PURCHASE_ITEM_KEY),
                    jObject.optString(CATEGORY_KEY), jObject.optString(CURRENCY_KEY),
                    jObject.optInt(AMOUNT_KEY), jObject.optDouble(PAID_KEY));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setAppResources(String userId, String[] resourceArray) {
        IronSourceAnalytics.setAppResources(userId, resourceArray);
    }

    public void setIAPSettings(String lang, String[] mfgArr) {
        IronSourceAnalytics.setIAPSettings(lang, mfgArr);
    }

    public void setPluginType(String type, String version, String pluginData) {
        IronSourceAnalytics.setPluginType(type, version, pluginData);
    }

    public void updateUserResources(String jsonString) {
        try {
            JSONObject jObject = new JSONObject(jsonString);
            IronSourceAnalytics.updateUserResources(jObject.optString(USER_ACTION_KEY),
                    jObject.optString(CURRENCY_KEY), jObject.optString(CATEGORY_KEY),
                    jObject.optString(PURCHASE_ITEM_KEY), jObject.optInt(AMOUNT_KEY), jObject.optInt(BALANCE_KEY));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void updateCustomActivity(String jsonString) {
        try {
            JSONObject jObject = new JSONObject(jsonString);
            IronSourceAnalytics.updateCustomActivity(jObject.optString(ACTIVITY_NAME_KEY),
                    getHashMapFromJsonString(jObject.optString(ACTIVITY_PROPERTY_KEY)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void updateImpressionData(String impression, String json) {
        IronSourceAnalytics.updateImpressionData(impression, getHashMapFromJsonString(json));
    }

    /**
     * Copies only the top level. Nested objects and arrays stay as JSONObject and JSONArray, and a
     * JSON null arrives as JSONObject.NULL, not Java null. If parsing fails, the stack trace is
     * printed and an empty map is returned, so callers cannot tell bad input from an empty object.
     * For example, "{\"a\":1}" gives {a=1} and "oops" gives {}.
     */
    public HashMap<String, Object> getHashMapFromJsonString(String jsonString) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        try {
            JSONObject jObject = new JSONObject(jsonString);
            Iterator<String> keys = jObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = jObject.get(key);
                map.put(key, value);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    public List<ISAnalyticsMetadata> getMetaDataListFromJsonString(String jsonString) {
        List<ISAnalyticsMetadata> list = new ArrayList<ISAnalyticsMetadata>();
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN, Locale.US);
        try {
            JSONObject jObject = new JSONObject(jsonString);
            Iterator<String> keys = jObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    switch (key) {
                        case FIRST_LOGIN_KEY:
                            list.add(new ISAnalyticsMetadata(ISAnalyticsMetadataKey.FIRST_LOGIN,
                                    dateFormat.parse(jObject.getString(key))));
                            break;
                        case CREATION_DATE_KEY:
                            list.add(new ISAnalyticsMetadata(ISAnalyticsMetadataKey.CREATION_DATE,
                                    dateFormat.parse(jObject.getString(key))));
                            break;
                        case IS_SUBSCRIBED_KEY:
                            list.add(new ISAnalyticsMetadata(ISAnalyticsMetadataKey.IS_SUBSCRIBED,
                                    jObject.getBoolean(key)));
                            break;
                        case IAP_USER_KEY:
                            list.add(new ISAnalyticsMetadata(ISAnalyticsMetadataKey.IAP_USER, jObject.getBoolean(key)));
                            break;
                        case ACHIEVEMENT_KEY:
                            list.add(new ISAnalyticsMetadata(ISAnalyticsMetadataKey.ACHIEVEMENT, jObject.getString(key)));
                            break;
                        case AGE_KEY:
                            list.add(new ISAnalyticsMetadata(ISAnalyticsMetadataKey.AGE, jObject.getInt(key)));
                            break;
                        case GENDER_KEY:
                            ISAnalyticsMetadata.GENDER gender = getGenderMetaData(jObject.getString(key));
                            if (gender != null) {
                                list.add(new ISAnalyticsMetadata(gender));
                            }
                            break;
                        case LOGIN_TYPE_KEY:
                            ISAnalyticsMetadata.LOGIN_TYPE_VALUE loginType = null;
                            try {
                                loginType = ISAnalyticsMetadata.LOGIN_TYPE_VALUE.valueOf(jObject.getString(key));
                            } catch (IllegalArgumentException e) {
                            }
                            list.add(new ISAnalyticsMetadata(loginType));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

}
