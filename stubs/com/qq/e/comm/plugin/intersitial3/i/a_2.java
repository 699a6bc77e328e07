// Stand-in for the ad SDK's fallback ad view: shows the ad's image, or reports that the ad has none.
package com.qq.e.comm.plugin.intersitial3.i;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.comm.plugin.d0.e;

public class a_2 extends FrameLayout {
  public a_2(Context context, e ad, d listener) {
    super(context);
    if (TextUtils.isEmpty(ad.image)) {
      listener.a(1, new IllegalArgumentException("ad has no image"));
    } else {
      ImageView image = new ImageView(context);
      image.setContentDescription(ad.image);
      addView(image);
    }
  }

  public static View a(Context context, e ad) {
    return new View(context);
  }

  public static View b(Context context, e ad) {
    return new View(context);
  }

  public interface d {
    void a(int code, Exception e);
  }
}
