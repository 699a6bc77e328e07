// Stand-in for the ad SDK's click event.
package com.qq.e.comm.plugin.g;

public class f {
}
