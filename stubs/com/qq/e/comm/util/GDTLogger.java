// Stand-in for the ad SDK's logger: logs errors through android.util.Log.
package com.qq.e.comm.util;

import android.util.Log;

public class GDTLogger {
  public static void e(String message) {
    Log.e("GDTLogger", message);
  }
}
