/*
 * Connects MainActivity's two view fields to views found in its layout, and clears them again on
 * unbind. Binding throws if either id is missing or has another view type, and a second unbind
 * throws.
 */
package id.talsarix.worldcup2k18.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.talsarix.worldcup2k18.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Without a source view it searches the window's decor view, which holds the layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.tabMain = Utils.findRequiredViewAsType(source, R.id.tabMain, "field 'tabMain'", TabLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vpMain, "field 'vpMain'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind hits the null check above.
    this.target = null;

    target.tabMain = null;
    target.vpMain = null;
  }
}
