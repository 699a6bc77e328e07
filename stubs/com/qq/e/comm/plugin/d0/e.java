// Stand-in for the ad SDK's ad data: the ad's page URL, placement id, image and video length.
package com.qq.e.comm.plugin.d0;

import android.util.Log;

public class e {
  public final String url;
  public final String posId;
  public final String image;
  public final long videoDuration;

  public e(String url, String posId, String image, long videoDuration) {
    this.url = url;
    this.posId = posId;
    this.image = image;
    this.videoDuration = videoDuration;
  }

  public String f() {
    return url;
  }

  public String e0() {
    return posId;
  }

  public boolean X0() {
    return videoDuration > 0;
  }

  public void b(int state) {
    Log.d("d0.e", "state " + state);
  }
}
