// The start: plays the game engine calling the analytics bridge and the ad SDK driving the interstitial.
package com.rh.hlpdlm.mi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.ironsource.unity.analyticsandroidbridge.ISAnalyticsAndroidBridge;
import com.qq.e.comm.plugin.d0.e;
import com.qq.e.comm.plugin.intersitial3.a_2;
import com.qq.e.comm.plugin.u.AdWebView;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() {
        // Echoes every log line to standard output, so the events and stats the SDK calls log show
        // up as the run goes.
        ShadowLog.stream = System.out;
        // The bridge takes its activity from this field, so it is set before init.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        ISAnalyticsAndroidBridge bridge = ISAnalyticsAndroidBridge.getInstance();
        System.out.println("SDK " + bridge.getSdkVersion() + " in " + bridge.getUnityActivity());
        bridge.initWithAppKey("app-key-1");
        bridge.setAppUserId("player-7");
        bridge.setUserPrivacy("player-7", true, "GDPR");
        bridge.setUserInfo("{\"FIRST_LOGIN\":\"01/31/2024\",\"IS_SUBSCRIBED\":true,\"ACHIEVEMENT\":\"first win\","
                + "\"AGE\":30,\"GENDER\":\"FEMALE\",\"LOGIN_TYPE\":\"GOOGLE\"}");
        bridge.updateProgress("{\"lvl1\":\"world1\",\"state\":\"complete\",\"score\":1200,\"attempt\":3}");
        bridge.updateUserPurchase("{\"item\":\"gems\",\"currency\":\"USD\",\"amount\":100,\"paid\":4.99}");
        bridge.updateUserResources("{\"userAction\":\"earn\",\"currency\":\"coins\",\"amount\":50,\"balance\":250}");
        bridge.updateCustomActivity("{\"name\":\"tutorial\",\"property\":{\"step\":2}}");
        bridge.updateImpressionData("interstitial", "{\"revenue\":0.01}");
        bridge.setAppResources("player-7", new String[] {"coins", "gems"});
        bridge.setIAPSettings("en", new String[] {"google"});
        bridge.setPluginType("Unity", "2022.3", "{}");

        // The ad gets its own activity, whose content view the ad's constructor replaces with the
        // ad's root.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        a_2 ad = new a_2(activity);
        ad.f_3 = new e("https://example.com/landing", "pos-1", "https://example.com/ad.png", 0);
        ad.k = "<template of pos-1>";
        // The renderer is built from the ad data and template set just above, so it has to come
        // after them.
        ad.e_3 = ad.o();
        ad.j = new AdWebView(activity);
        ad.r_2 = 3;
        ad.p();
        System.out.println("template: " + ad.i.getChildAt(1));
        // The touch on w records the point, and the click on the layout holding g then reports it
        // as a click at 12,34.
        ad.w.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 12, 34, 0));
        ((View) ad.g.getParent()).performClick();
        ad.a(1, 2);
        // q() switches to the fallback view, which shows the ad's image.
        ad.q();
        System.out.println("fallback: " + ad.i.getChildAt(1));
        // Pausing stops the close bar's countdown and resuming starts it again.
        ad.onPause();
        ad.onResume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The bar's text reads Close followed by the seconds left, counting down once a second.
        System.out.println("close bar: " + ad.v_3.getText());
        // Clicking the bar closes the ad and finishes its activity.
        ad.v_3.performClick();
        // Destroying unregisters w and stops the countdown.
        ad.onDestroy();
        System.out.println("ad closed: " + activity.isFinishing());
    }
}
