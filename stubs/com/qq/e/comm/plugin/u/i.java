// Stand-in for the ad SDK's template renderer: renders the template string into one view and logs clicks.
package com.qq.e.comm.plugin.u;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class i extends d {
  private final FrameLayout view;
  private final boolean video;
  private final boolean partnerStyle;

  public i(Context context, com.qq.e.comm.plugin.d0.e ad, String template, boolean partnerStyle,
      long videoDuration, boolean a, boolean b, boolean c, int timeout) {
    view = new FrameLayout(context);
    TextView rendered = new TextView(context);
    rendered.setText(template);
    view.addView(rendered);
    video = ad.X0();
    this.partnerStyle = partnerStyle;
  }

  @Override
  public View l() {
    return view;
  }

  @Override
  public boolean y() {
    return video;
  }

  @Override
  public boolean u() {
    return partnerStyle;
  }

  @Override
  public void a(String coordinate) {
    Log.d("u.i", "click at " + coordinate);
  }
}
