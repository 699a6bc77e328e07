/*
 * Defines the fixed set of metadata keys as constants, each holding a short code string that
 * getDescription returns. The constructor is private, so no other instances can exist and keys can
 * be compared by identity, as the allow sets in ISAnalyticsMetadata do.
 */
package com.ironsource.analyticssdk.userInfo;

public class ISAnalyticsMetadataKey {

    private String mMetadataKey;
    //s-String
    private static final String achievement = "ac";
    private static final String is_subscribed = "sb";
    private static final String iap_user = "iu";
    public static final ISAnalyticsMetadataKey ACHIEVEMENT = new ISAnalyticsMetadataKey(achievement);
    public static final ISAnalyticsMetadataKey IS_SUBSCRIBED = new ISAnalyticsMetadataKey(is_subscribed);
    public static final ISAnalyticsMetadataKey IAP_USER = new ISAnalyticsMetadataKey(iap_user);
    //i-Int
    private static final String age = "ag";
    public static final ISAnalyticsMetadataKey AGE = new ISAnalyticsMetadataKey(age);
    //d-Date
    private static final String first_login = "fl";
    private static final String creation_date = "cd";
    public static final ISAnalyticsMetadataKey CREATION_DATE = new ISAnalyticsMetadataKey(creation_date);
    public static final ISAnalyticsMetadataKey FIRST_LOGIN = new ISAnalyticsMetadataKey(first_login);
    //objects
    private static final String login_type = "lt";
    private static final String gender = "g";
    /**
     * These two are package-private, so code outside this package cannot pass them to the generic
     * constructors. They are set only by the enum constructors of ISAnalyticsMetadata.
     */
    static final ISAnalyticsMetadataKey LOGIN_TYPE = new ISAnalyticsMetadataKey(login_type);
    static final ISAnalyticsMetadataKey GENDER = new ISAnalyticsMetadataKey(gender);

    private ISAnalyticsMetadataKey(String key) {
        mMetadataKey = key;
    }

    public String getDescription() {
        return mMetadataKey;
    }

}
