/*
 * Wraps one user-metadata entry as a key/value pair and accepts a value only when its key is
 * allowed for that value's type. Each typed constructor checks the key against a per-type allow
 * set. On rejection it leaves the pair null, so callers learn of it only through null from both
 * getters. Dates are stored as epoch milliseconds and the two enums as their short codes, so a
 * stored value is always a String, Boolean, Integer or Long.
 */
package com.ironsource.analyticssdk.userInfo;

import android.text.TextUtils;
import android.util.Pair;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class ISAnalyticsMetadata {
    private final ISAnalyticsMetadataKey[] stringsArr = {ISAnalyticsMetadataKey.ACHIEVEMENT};
    private final ISAnalyticsMetadataKey[] boolArr = {ISAnalyticsMetadataKey.IS_SUBSCRIBED,
            ISAnalyticsMetadataKey.IAP_USER};
    private final ISAnalyticsMetadataKey[] intArr = {ISAnalyticsMetadataKey.AGE};
    private final ISAnalyticsMetadataKey[] dateArr = {ISAnalyticsMetadataKey.FIRST_LOGIN,
            ISAnalyticsMetadataKey.CREATION_DATE};
    /**
     * ISAnalyticsMetadataKey does not override equals or hashCode, so these sets match keys by
     * identity. That works because keys exist only as its static constants.
     */
    private final Set<ISAnalyticsMetadataKey> allowString = new HashSet<>(Arrays.asList(stringsArr));
    private final Set<ISAnalyticsMetadataKey> allowBoolean = new HashSet<>(Arrays.asList(boolArr));
    private final Set<ISAnalyticsMetadataKey> allowInt = new HashSet<>(Arrays.asList(intArr));
    private final Set<ISAnalyticsMetadataKey> allowDate = new HashSet<>(Arrays.asList(dateArr));
    private Pair<ISAnalyticsMetadataKey, Object> mMetaDataPair;

    public ISAnalyticsMetadata(ISAnalyticsMetadataKey key, String value) {
        // An empty or null string is rejected just like a disallowed key. For example, (AGE, "5")
        // comes here, fails the allowString check, and both getters then return null.
        if (allowString.contains(key) && (!TextUtils.isEmpty(value))) {
            mMetaDataPair = new Pair<ISAnalyticsMetadataKey, Object>(key, value);
        }
    }

    public ISAnalyticsMetadata(ISAnalyticsMetadataKey key, boolean value) {
        if (allowBoolean.contains(key)) {
            mMetaDataPair = new Pair<ISAnalyticsMetadataKey, Object>(key, value);
        }
    }

    public ISAnalyticsMetadata(ISAnalyticsMetadataKey key, int value) {
        if (allowInt.contains(key)) {
            mMetaDataPair = new Pair<ISAnalyticsMetadataKey, Object>(key, value);
        }
    }

    public ISAnalyticsMetadata(ISAnalyticsMetadataKey key, Date value) {
        if (allowDate.contains(key) && value != null) {
            // Kept as a long of milliseconds since the epoch, not as the Date itself, so later
            // changes to the caller's Date do not reach it.
            mMetaDataPair = new Pair<ISAnalyticsMetadataKey, Object>(key, value.getTime());
        }
    }

    public ISAnalyticsMetadata(GENDER gender) {
        // The gender must be non-null, since toString is called on it. The key is fixed, so no
        // allow-set check is made.
        mMetaDataPair = new Pair<ISAnalyticsMetadataKey, Object>(ISAnalyticsMetadataKey.GENDER, gender.toString());
    }

    public ISAnalyticsMetadata(LOGIN_TYPE_VALUE loginType) {
        // A null login type is stored as an empty string rather than rejected, so this constructor
        // always sets the pair.
        mMetaDataPair = new Pair<ISAnalyticsMetadataKey, Object>(ISAnalyticsMetadataKey.LOGIN_TYPE,
                loginType == null ? "" : loginType.toString());
    }


    public ISAnalyticsMetadataKey getMetaDataKey() {
        return mMetaDataPair == null ? null : mMetaDataPair.first;
    }

    public Object getMetaDataValue() {
        return mMetaDataPair == null ? null : mMetaDataPair.second;
    }

    /**
     * toString returns the short code rather than the constant name, so GOOGLE is stored as "G".
     */
    public enum LOGIN_TYPE_VALUE {
        FACEBOOK("F"),
        GOOGLE("G"),
        EMAIL("E"),
        APP("A"),
        OTHER("O");


        private final String name;

        LOGIN_TYPE_VALUE(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public enum GENDER {
        MALE("M"), FEMALE("F"), OTHER("O");

        private final String name;

        GENDER(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
