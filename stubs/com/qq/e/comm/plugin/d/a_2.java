// Stand-in for the ad SDK's view registry: records where each registered view was last touched.
package com.qq.e.comm.plugin.d;

import android.view.View;

import com.qq.e.comm.plugin.d0.e;

import java.util.HashMap;

public class a_2 {
  private static final a_2 REGISTRY = new a_2();
  private final HashMap<View, String> touches = new HashMap<>();

  public static a_2 a() {
    return REGISTRY;
  }

  public void a(View view, e ad) {
    view.setOnTouchListener((touched, event) -> {
      touches.put(touched, (int) event.getX() + "," + (int) event.getY());
      return false;
    });
  }

  public String a(View view) {
    return touches.get(view);
  }

  public void b(View view) {
    view.setOnTouchListener(null);
    touches.remove(view);
  }
}
