// Stand-in for the ad SDK's stat reporter: logs each stat instead of sending it.
package com.qq.e.comm.plugin.i0;

import android.util.Log;

public class v {
  public static void b(int type, d stat, Object value) {
    Log.d("i0.v", "stat " + type + " " + stat.kind + " " + value);
  }
}
