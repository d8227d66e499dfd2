/*
 * Sets the rvMatch field of FinishedMatchFragment from the inflated view and clears it on unbind.
 * findRequiredViewAsType throws if the id is missing or is not a RecyclerView. unbind throws if it
 * is called twice.
 */
package id.talsarix.worldcup2k18.fragments.match.finished;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.talsarix.worldcup2k18.R;

public class FinishedMatchFragment_ViewBinding implements Unbinder {
  private FinishedMatchFragment target;

  @UiThread
  public FinishedMatchFragment_ViewBinding(FinishedMatchFragment target, View source) {
    this.target = target;

    target.rvMatch = Utils.findRequiredViewAsType(source, R.id.rvMatch, "field 'rvMatch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable after this.target has been set to null.
    FinishedMatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMatch = null;
  }
}
