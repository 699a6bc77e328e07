// Stand-in for the ad SDK's video helper: gives a video ad's duration.
package com.qq.e.comm.plugin.s;

import com.qq.e.comm.plugin.d0.e;

public class b_2 {
  public static long c(e ad) {
    return ad.videoDuration;
  }
}
