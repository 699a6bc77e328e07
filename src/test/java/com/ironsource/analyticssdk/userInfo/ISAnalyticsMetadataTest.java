/*
 * Checks that ISAnalyticsMetadata drops an entry whose value's type does not fit its key, such as
 * a string or a boolean for AGE.
 */
package com.ironsource.analyticssdk.userInfo;

import static org.junit.Assert.assertNull;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ISAnalyticsMetadataTest {

    @Test
    public void keepsAValueOnlyForAKeyAllowedItsType() {
        assertNull(new ISAnalyticsMetadata(ISAnalyticsMetadataKey.AGE, "5").getMetaDataKey());
        // This mismatch is checked through a null value, while the other three are checked through
        // a null key.
        assertNull(new ISAnalyticsMetadata(ISAnalyticsMetadataKey.ACHIEVEMENT, 5).getMetaDataValue());
        assertNull(new ISAnalyticsMetadata(ISAnalyticsMetadataKey.AGE, true).getMetaDataKey());
        assertNull(new ISAnalyticsMetadata(ISAnalyticsMetadataKey.IAP_USER, new Date(1)).getMetaDataKey());
    }
}
