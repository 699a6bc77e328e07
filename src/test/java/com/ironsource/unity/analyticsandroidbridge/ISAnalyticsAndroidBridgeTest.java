/*
 * Drives the singleton analytics bridge and checks the JSON event that each call makes the SDK log
 * under the IronSourceAnalytics tag, read back newest last from Robolectric's ShadowLog. User info
 * that cannot be read still sends an empty event, while updates that cannot be read send none.
 */
package com.ironsource.unity.analyticsandroidbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ISAnalyticsAndroidBridgeTest {

    private final ISAnalyticsAndroidBridge bridge = ISAnalyticsAndroidBridge.getInstance();

    private static List<ShadowLog.LogItem> events() {
        return ShadowLog.getLogsForTag("IronSourceAnalytics");
    }

    private static String lastEvent() {
        // Swaps double quotes for single ones so the expected JSON below can be written without
        // escapes.
        return events().get(events().size() - 1).msg.replace('"', '\'');
    }

    @Test
    public void userInfoSendsEachKnownKeyAsItsTypedEntry() {
        // Dates are read month first in local time, so '01/02/2024' gives GregorianCalendar(2024,
        // 0, 2), month 0 being January. The empty ACHIEVEMENT, the GENDER 'M' and the unknown
        // IRONSOURCE key leave no entry, and FACEBOOK is sent as 'F'.
        bridge.setUserInfo("{FIRST_LOGIN:'01/02/2024',CREATION_DATE:'12/31/2023',IS_SUBSCRIBED:true,IAP_USER:false,"
                + "ACHIEVEMENT:'',AGE:31,GENDER:'M',LOGIN_TYPE:'FACEBOOK',IRONSOURCE:'x'}");
        assertEquals("{'setUserInfo':[{'fl':" + new GregorianCalendar(2024, 0, 2).getTimeInMillis() + ",'cd':"
                + new GregorianCalendar(2023, 11, 31).getTimeInMillis() + ",'sb':true,'iu':false,'ag':31,'lt':'F'}]}",
                lastEvent());
        // A string AGE is dropped, FEMALE becomes 'F' and TWITTER becomes an empty login type;
        // entries keep the order they had in the JSON.
        bridge.setUserInfo("{GENDER:'FEMALE',LOGIN_TYPE:'TWITTER',AGE:'old',ACHIEVEMENT:'win'}");
        assertEquals("{'setUserInfo':[{'g':'F','lt':'','ac':'win'}]}", lastEvent());
        // Input that does not parse still sends setUserInfo, with an empty object.
        bridge.setUserInfo("not json");
        assertEquals("{'setUserInfo':[{}]}", lastEvent());
    }

    @Test
    public void updatesReadTheirValuesFromJson() {
        bridge.updateProgress("{lvl1:'w1',lvl2:'s2',lvl3:'r3',state:'fail',score:12,attempt:3}");
        assertEquals("{'updateProgress':['w1','s2','r3','fail',12,3]}", lastEvent());
        bridge.updateUserPurchase("{item:'gems',category:'shop',currency:'USD',amount:5,paid:0.99}");
        assertEquals("{'updateUserPurchase':['gems','shop','USD',5,0.99]}", lastEvent());
        bridge.updateUserResources("{userAction:'spend',currency:'gold',category:'c',item:'i',amount:7,balance:93}");
        assertEquals("{'updateUserResources':['spend','gold','c','i',7,93]}", lastEvent());
        bridge.updateCustomActivity("{name:'boss',property:{hp:4}}");
        assertEquals("{'updateCustomActivity':['boss',{'hp':4}]}", lastEvent());
        bridge.updateImpressionData("banner", "{revenue:0.5}");
        assertEquals("{'updateImpressionData':['banner',{'revenue':0.5}]}", lastEvent());

        // None of these four strings is a JSON object, so none may add an event; '[]' parses but
        // is an array.
        int sent = events().size();
        bridge.updateProgress("{");
        bridge.updateUserPurchase("[]");
        bridge.updateUserResources("");
        bridge.updateCustomActivity("oops");
        assertEquals(sent, events().size());
        // A string that does not parse gives an empty map, not null or an exception.
        assertTrue(bridge.getHashMapFromJsonString("oops").isEmpty());
    }

    @Test
    public void passThroughCallsReachTheSdk() {
        // The bridge takes its activity from this static field, and init then passes that activity
        // on together with the key.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).get();
        assertEquals(UnityPlayer.currentActivity, bridge.getUnityActivity());
        bridge.initWithAppKey("key");
        assertEquals("{'init':['" + UnityPlayer.currentActivity + "','key']}", lastEvent());
        bridge.setAppUserId("u1");
        assertEquals("{'setAppUserId':['u1']}", lastEvent());
        bridge.setUserPrivacy("u1", false, "CCPA");
        assertEquals("{'setUserPrivacy':['u1',false,'CCPA']}", lastEvent());
        bridge.setAppResources("u1", new String[] {"a", "b"});
        assertEquals("{'setAppResources':['u1',['a','b']]}", lastEvent());
        bridge.setIAPSettings("de", new String[] {"m"});
        assertEquals("{'setIAPSettings':['de',['m']]}", lastEvent());
        bridge.setPluginType("Unity", "1.2", "d");
        assertEquals("{'setPluginType':['Unity','1.2','d']}", lastEvent());
    }
}
