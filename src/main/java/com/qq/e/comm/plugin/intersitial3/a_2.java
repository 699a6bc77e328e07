/*
 * Fills container i in one of two modes. In template mode it uses the first child of the view from
 * e_3.l(). In fallback mode, entered once after a render failure, it builds its own view. Field x
 * records that fallback was chosen and y that the fallback itself failed to load. Together they
 * stop buildViews() from rebuilding more than once per mode and stop coordinate reporting. While o
 * is true, buildViews() does nothing and several callbacks go to the superclass.
 */
package com.qq.e.comm.plugin.intersitial3;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.qq.e.comm.plugin.i0.v;
import com.qq.e.comm.plugin.u.i;
import com.qq.e.comm.plugin.util.a1;
import com.qq.e.comm.plugin.util.y1;
import com.qq.e.comm.util.GDTLogger;
import com.rh.hlpdlm.mi.R;

public class a_2 extends com.qq.e.comm.plugin.u.e implements com.qq.e.comm.plugin.intersitial3.i.b_2.a_2 {
  public static final String z = "a";

  public com.qq.e.comm.plugin.intersitial3.i.b_2 u;
  public com.qq.e.comm.plugin.t.k.f v_3;
  public View w;
  public boolean x;
  public boolean y;

  public a_2(Activity activity) {
    super(activity);
  }

  /**
   * Rebuilds the contents of i from scratch, which is why removeAllViews runs first. u and v_3 are
   * created once and reused across calls, while g is replaced each time.
   */
  private void buildViews() {
    if (o) {
      return;
    }
    i.removeAllViews();

    if (j != null) {
      y1.a(j.a());
      j.loadUrl(f_3.f());
      j.a(i);
    }

    // Fallback native layout, used after the template rendering failed
    if (x) {
      g = new com.qq.e.comm.plugin.intersitial3.i.a_2(d_3, f_3, new com.qq.e.comm.plugin.intersitial3.i.a_2.d() {
        @Override
        public void a(int errorCode, Exception e) {
          // Marks the fallback as failed. After this, a(event) stops reporting coordinates and
          // v_3's b callback no longer calls u.a.
          y = true;
          if (j != null) {
            j.a(false);
            if (u != null) {
              u.a();
            }

          } else {
            a1.a(z, "native image load error");
            GDTLogger.e("插屏全屏图文广告展示失败");
            c();
          }

        }
      });
      f_3.b(10);
      com.qq.e.comm.plugin.d.a_2.a().a(g, f_3);
      i.addView(g);
    }

    if (!x) {
      g = e_3.l();
      if (g != null) {
        y1.a(g);
        // Assumes the view from e_3.l() is a ViewGroup; if it is not, this cast throws
        // ClassCastException.
        ViewGroup parent = (ViewGroup) g;
        w = parent.getChildAt(0);

        if (w != null) {
          f_3.b(2);
          com.qq.e.comm.plugin.d.a_2.a().a(w, f_3);
          w.setId(R.xml.gdt_file_path);
        }
      }
    }

    RelativeLayout layout = new RelativeLayout(d_3);
    if (!x && g != null) {
      layout.addView(g);
    }

    if (u == null) {
      u = new com.qq.e.comm.plugin.intersitial3.i.b_2(d_3);
    }
    // In fallback mode u gets g directly. In template mode it gets the wrapping layout, which
    // holds g, if any, and then receives two more views below.
    u.a(x ? g : layout, this.j, x, false);
    u.a(this);

    if (!x) {

      layout.addView(com.qq.e.comm.plugin.intersitial3.i.a_2.b(d_3, f_3));
      layout.addView(com.qq.e.comm.plugin.intersitial3.i.a_2.a(d_3, f_3));
      i.addView(layout);
    }

    if (v_3 == null) {
      v_3 = new com.qq.e.comm.plugin.t.k.f(d_3, f_3);
      v_3.a(new com.qq.e.comm.plugin.t.k.f.b_2() {
        @Override
        public void a() {
          c();
        }

        @Override
        public void b() {
          if (u != null && !y) {
            u.a();
          }
        }
      });
    }
    v_3.bringToFront();
    v_3.a(i, r_2);
  }

  @Override
  public void p() {
    super.p();
    // Builds here only in template mode. Once x is set, q() has already run buildViews(), so it is
    // not repeated.
    if (o) {
      if ((e_3.y() || e_3.u()) && j != null) {
        d(false);
      }
    } else {
      if (!x) {
        buildViews();
      }
    }
  }

  @Override
  public long a(com.qq.e.comm.plugin.d0.e adData) {
    if (adData.X0()) {
      return com.qq.e.comm.plugin.s.b_2.c(adData);
    }
    return -1;
  }

  @Override
  public void q() {
    super.q();
    a1.a(z, "onRenderFail");
    // Only the first render failure switches modes. x is set before buildViews() so that
    // buildViews() takes the fallback branch, and later failures find x true and return.
    if (!x && !y) {
      x = true;
      buildViews();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (v_3 != null) {
      v_3.g();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (v_3 != null) {
      v_3.d();
    }
  }

  @Override
  public com.qq.e.comm.plugin.u.d o() {
    String partnerStyle =
        com.qq.e.comm.plugin.a0.a_2.d().c().q();
    return new i(d_3, f_3, k, "l".equals(partnerStyle), a(f_3), com.qq.e.comm.plugin.intersitial2.l.e.b(),
        com.qq.e.comm.plugin.intersitial2.l.e.a(f_3), com.qq.e.comm.plugin.intersitial2.l.e.b(
        f_3.e0()), com.qq.e.comm.plugin.a0.a_2.d().f().a("ifsvmpt", f_3.e0(), 5000));
  }

  @Override
  public int d() {
    return 4;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregisters the views that buildViews() registered with the same singleton.
    if (w != null) {
      com.qq.e.comm.plugin.d.a_2.a().b(w);
    }
    if (g != null) {
      com.qq.e.comm.plugin.d.a_2.a().b(g);
    }
    if (v_3 != null) {
      v_3.onDestroy();
    }
  }

  @Override
  public void c(boolean isEntered) {
    // While o is false, this call is dropped instead of reaching the superclass; g() below follows
    // the same rule.
    if (o) {
      super.c(isEntered);
    }
  }

  @Override
  public void g() {
    if (o) {
      super.g();
    }
  }

  @Override
  public void a(com.qq.e.comm.plugin.g.f event) {
    if (!y) {
      // Coordinates come from whichever view was registered: g in fallback mode, or its first
      // child w in template mode.
      String coordinate = com.qq.e.comm.plugin.d.a_2.a().a(x ? g : w);
      e_3.a(coordinate);
    }

  }

  @Override
  public void a(int type, int step) {
    v.b(type,
        new com.qq.e.comm.plugin.i0.d().a(com.qq.e.comm.plugin.b.f.INTERSTITIAL3_FULL), step);
  }

  @Override
  public void j() {
    // super.j() is skipped only when o is false and f_3.f() is empty; f_3.f() is the same string
    // buildViews() passes to loadUrl.
    if (o || !TextUtils.isEmpty(f_3.f())) {
      super.j();
    }
  }

}
