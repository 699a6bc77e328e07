/*
 * Builds interstitial ads on fresh Robolectric activities and checks the views they lay out, how a
 * tap and a click combine into one reported click, the switch to a fallback after a render
 * failure, the close-bar countdown and the o flag. Results are read from log tags: u.i for clicks,
 * i0.v for stats, b_2 for the click helper and u.e for the base.
 */
package com.qq.e.comm.plugin.intersitial3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.plugin.d0.e;
import com.qq.e.comm.plugin.u.AdWebView;
import com.rh.hlpdlm.mi.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class a_2Test {
  private Activity activity;

  private a_2 ad(String image, long videoDuration, boolean web) {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    a_2 ad = new a_2(activity);
    ad.f_3 = new e("https://example.com/", "pos", image, videoDuration);
    ad.k = "template";
    // e_3 is built by the ad's own o() after the ad data and template are set, and p() uses
    // whatever e_3 then holds.
    ad.e_3 = ad.o();
    ad.r_2 = 2;
    ad.j = web ? new AdWebView(activity) : null;
    return ad;
  }

  private static List<String> logs(String tag) {
    List<String> messages = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
      messages.add(item.msg);
    }
    return messages;
  }

  private static void tapAndClick(View touched, View clicked) {
    touched.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 12, 34, 0));
    clicked.performClick();
  }

  private static void idle(int seconds) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  @Test
  public void templateShowsAndReportsTheTapOfAClick() {
    a_2 ad = ad("img", 0, true);
    ad.p();
    ViewGroup layout = (ViewGroup) ad.i.getChildAt(1);
    assertEquals("https://example.com/", shadowOf(ad.j).getLastLoadedUrl());
    assertSame(ad.j, ad.i.getChildAt(0));
    assertSame(ad.v_3, ad.i.getChildAt(2));
    assertSame(ad.g, layout.getChildAt(0));
    assertEquals(3, layout.getChildCount());
    assertSame(((ViewGroup) ad.g).getChildAt(0), ad.w);
    assertEquals(R.xml.gdt_file_path, ad.w.getId());
    // The touch lands on w but the click lands on the enclosing layout, and the report still
    // carries 12,34 from the touch.
    tapAndClick(ad.w, layout);
    // a(1, 2) logs a stat for the INTERSTITIAL3_FULL kind.
    ad.a(1, 2);
    assertEquals("[click at 12,34]", logs("u.i").toString());
    assertEquals("[stat 1 INTERSTITIAL3_FULL 2]", logs("i0.v").toString());

    ad = ad("img", 0, false);
    ad.e_3 = new com.qq.e.comm.plugin.u.i(activity, ad.f_3, "", false, 0, false, false, false, 0) {
      @Override
      public View l() {
        return null;
      }
    };
    ad.p();
    assertEquals(2, ((ViewGroup) ad.i.getChildAt(0)).getChildCount());
  }

  @Test
  public void renderFailureSwitchesToTheFallbackOnce() {
    a_2 ad = ad("img", 0, false);
    ad.p();
    // q() swaps the rendered view for the fallback image view, and a second q() keeps that same
    // fallback.
    ad.q();
    View fallback = ad.g;
    assertTrue(fallback instanceof com.qq.e.comm.plugin.intersitial3.i.a_2);
    assertSame(fallback, ad.i.getChildAt(0));
    tapAndClick(fallback, fallback);
    assertEquals("[click at 12,34]", logs("u.i").toString());
    ad.q();
    assertSame(fallback, ad.g);
    ad.onDestroy();

    // With no image the fallback itself fails: the web view is hidden and b_2 logs one a, and the
    // later click and the countdown add nothing, so u.i holds only the first part's line.
    ad = ad("", 0, true);
    ad.p();
    ad.q();
    assertEquals(View.GONE, ad.j.getVisibility());
    assertEquals("[a]", logs("b_2").toString());
    tapAndClick(ad.g, ad.g);
    idle(3);
    assertEquals(1, logs("u.i").size());
    assertEquals("[a]", logs("b_2").toString());

    // With neither an image nor a web view, the failure closes the ad and finishes the activity.
    ad = ad("", 0, false);
    ad.p();
    ad.q();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void modeOLeavesTheViewToTheBase() {
    a_2 ad = ad("img", 5000, true);
    // With o set, p, q, c(true) and g reach the base and nothing is added to the root; with o
    // cleared, c and g log nothing. Only the 5000 ms video ad adds d false after its p.
    ad.o = true;
    ad.p();
    ad.q();
    assertEquals(0, ad.i.getChildCount());
    ad.c(true);
    ad.g();
    ad.o = false;
    ad.c(false);
    ad.g();
    ad = ad("img", 0, true);
    ad.o = true;
    ad.p();
    assertEquals("[p, d false, q, c true, g, p]", logs("u.e").toString());
  }

  @Test
  public void closeBarCountsDownPausesAndCloses() {
    a_2 ad = ad("img", 0, false);
    ad.p();
    ad.onPause();
    // While paused the countdown makes no progress over five seconds; after resuming, two seconds
    // are enough for it to end and call b_2's a once.
    idle(5);
    assertTrue(logs("b_2").isEmpty());
    ad.onResume();
    idle(2);
    assertEquals("[a]", logs("b_2").toString());
    ad.v_3.performClick();
    assertTrue(activity.isFinishing());

    ad = ad("img", 0, false);
    ad.p();
    tapAndClick(ad.w, ad.w);
    ad.onDestroy();
    // Destroying the ad unregisters w, dropping its recorded touch, and stops the countdown, so
    // five more idle seconds add no a.
    assertNull(com.qq.e.comm.plugin.d.a_2.a().a(ad.w));
    idle(5);
    assertEquals("[a]", logs("b_2").toString());
  }

  @Test
  public void rendererDurationAndBaseGate() {
    a_2 ad = ad("img", 5000, false);
    assertTrue(ad.o().y());
    assertEquals(5000, ad.a(ad.f_3));
    assertEquals(-1, ad.a(new e("", "pos", "img", 0)));
    assertEquals(4, ad.d());
    ad.j();
    ad.f_3 = new e("", "pos", "img", 0);
    ad.j();
    ad.o = true;
    ad.j();
    // Only two of the three j() calls reach the base.
    assertEquals("[j, j]", logs("u.e").toString());
  }
}
