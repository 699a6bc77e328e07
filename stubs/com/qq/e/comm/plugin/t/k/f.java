// Stand-in for the ad SDK's close bar: a "Close" button that counts seconds down, then tells its listener.
package com.qq.e.comm.plugin.t.k;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.plugin.d0.e;

public class f extends TextView implements Runnable {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private b_2 listener;
  private int seconds;

  public f(Context context, e ad) {
    super(context);
    setOnClickListener(clicked -> listener.a());
  }

  public void a(b_2 listener) {
    this.listener = listener;
  }

  public void a(ViewGroup parent, int seconds) {
    parent.addView(this);
    this.seconds = seconds + 1;
    run();
  }

  @Override
  public void run() {
    setText("Close " + --seconds);
    if (seconds > 0) {
      g();
    } else {
      listener.b();
    }
  }

  public void d() {
    handler.removeCallbacks(this);
  }

  public void g() {
    d();
    if (seconds > 0) {
      handler.postDelayed(this, 1000);
    }
  }

  public void onDestroy() {
    d();
  }

  public interface b_2 {
    void a();

    void b();
  }
}
