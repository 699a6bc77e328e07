// Stand-in for the ad SDK's full-screen ad base: holds the ad's state, logs the hooks it gets and closes.
package com.qq.e.comm.plugin.u;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class e {
  private static final String TAG = "u.e";
  public boolean o;
  public ViewGroup i;
  public AdWebView j;
  public View g;
  public Activity d_3;
  public com.qq.e.comm.plugin.d0.e f_3;
  public d e_3;
  public String k;
  public int r_2;

  public e(Activity activity) {
    d_3 = activity;
    i = new FrameLayout(activity);
    activity.setContentView(i);
  }

  public abstract d o();

  public abstract int d();

  public abstract long a(com.qq.e.comm.plugin.d0.e adData);

  public void p() {
    Log.d(TAG, "p");
  }

  public void q() {
    Log.d(TAG, "q");
  }

  public void onResume() {
    Log.d(TAG, "onResume");
  }

  public void onPause() {
    Log.d(TAG, "onPause");
  }

  public void onDestroy() {
    Log.d(TAG, "onDestroy");
  }

  public void c(boolean isEntered) {
    Log.d(TAG, "c " + isEntered);
  }

  public void g() {
    Log.d(TAG, "g");
  }

  public void j() {
    Log.d(TAG, "j");
  }

  public void d(boolean shown) {
    Log.d(TAG, "d " + shown);
  }

  public void c() {
    Log.d(TAG, "close");
    d_3.finish();
  }
}
