// Stand-in for the ad SDK's ad kinds.
package com.qq.e.comm.plugin.b;

public enum f {
  INTERSTITIAL3_FULL
}
