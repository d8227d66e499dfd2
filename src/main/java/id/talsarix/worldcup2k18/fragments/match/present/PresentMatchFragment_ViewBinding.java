/*
 * Looks up rvMatch in the inflated view and assigns it to the fragment. unbind() later clears that
 * field. ButterKnife.bind creates this binding and returns it as the fragment's Unbinder.
 */
package id.talsarix.worldcup2k18.fragments.match.present;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.talsarix.worldcup2k18.R;

public class PresentMatchFragment_ViewBinding implements Unbinder {
  private PresentMatchFragment target;

  @UiThread
  public PresentMatchFragment_ViewBinding(PresentMatchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType requires R.id.rvMatch to exist as a RecyclerView and names the field
    // in its error if the lookup fails.
    target.rvMatch = Utils.findRequiredViewAsType(source, R.id.rvMatch, "field 'rvMatch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresentMatchFragment target = this.target;
    // Clearing target makes a second unbind fail loudly instead of silently nulling the field
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMatch = null;
  }
}
