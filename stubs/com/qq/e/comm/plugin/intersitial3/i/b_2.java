// Stand-in for the ad SDK's click helper: a click on the ad's view becomes a click event for its listener.
package com.qq.e.comm.plugin.intersitial3.i;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.qq.e.comm.plugin.g.f;
import com.qq.e.comm.plugin.u.AdWebView;

public class b_2 {
  private a_2 listener;

  public b_2(Context context) {
  }

  public void a(View view, AdWebView web, boolean fallback, boolean unused) {
    view.setOnClickListener(clicked -> listener.a(new f()));
  }

  public void a(a_2 listener) {
    this.listener = listener;
  }

  public void a() {
    Log.d("b_2", "a");
  }

  public interface a_2 {
    void a(f event);

    void a(int type, int step);
  }
}
