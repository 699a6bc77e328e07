// Stand-in for the ad SDK's debug log: logs through android.util.Log.
package com.qq.e.comm.plugin.util;

import android.util.Log;

public class a1 {
  public static void a(String tag, String message) {
    Log.d(tag, message);
  }
}
