// Stand-in for the ad SDK's server settings: none are delivered here, so each lookup gives its default.
package com.qq.e.comm.plugin.a0;

public class a_2 {
  private static final a_2 SETTINGS = new a_2();

  public static a_2 d() {
    return SETTINGS;
  }

  public a_2 c() {
    return this;
  }

  public a_2 f() {
    return this;
  }

  public String q() {
    return "";
  }

  public int a(String key, String posId, int defaultValue) {
    return defaultValue;
  }
}
