// Stand-in for the ad SDK's web view wrapper: a WebView that puts itself in a container and shows or hides.
package com.qq.e.comm.plugin.u;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class AdWebView extends WebView {
  public AdWebView(Context context) {
    super(context);
  }

  public View a() {
    return this;
  }

  public void a(ViewGroup parent) {
    parent.addView(this);
  }

  public void a(boolean shown) {
    setVisibility(shown ? VISIBLE : GONE);
  }
}
