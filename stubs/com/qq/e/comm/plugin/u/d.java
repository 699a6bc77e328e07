// Stand-in for the ad SDK's renderer type: gives the rendered view and the ad's kind, and takes clicks.
package com.qq.e.comm.plugin.u;

import android.view.View;

public abstract class d {
  public abstract View l();

  public abstract boolean y();

  public abstract boolean u();

  public abstract void a(String coordinate);
}
