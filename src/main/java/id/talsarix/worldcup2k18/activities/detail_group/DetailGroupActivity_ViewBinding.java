/*
 * Connects DetailGroupActivity's rvDetailGroup field to the RecyclerView with that id, and clears
 * the field again on unbind.
 */
package id.talsarix.worldcup2k18.activities.detail_group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.talsarix.worldcup2k18.R;

public class DetailGroupActivity_ViewBinding implements Unbinder {
  private DetailGroupActivity target;

  @UiThread
  public DetailGroupActivity_ViewBinding(DetailGroupActivity target) {
    // This constructor searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailGroupActivity_ViewBinding(DetailGroupActivity target, View source) {
    this.target = target;

    target.rvDetailGroup = Utils.findRequiredViewAsType(source, R.id.rvDetailGroup, "field 'rvDetailGroup'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailGroupActivity target = this.target;
    // target is nulled after the first unbind, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDetailGroup = null;
  }
}
