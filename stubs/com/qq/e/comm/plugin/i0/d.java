// Stand-in for the ad SDK's stat record: names the ad kind a stat is for.
package com.qq.e.comm.plugin.i0;

public class d {
  com.qq.e.comm.plugin.b.f kind;

  public d a(com.qq.e.comm.plugin.b.f kind) {
    this.kind = kind;
    return this;
  }
}
