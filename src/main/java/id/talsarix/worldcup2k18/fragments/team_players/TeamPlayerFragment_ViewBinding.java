/*
 * Connects TeamPlayerFragment to its inflated view by finding the required RecyclerView and
 * assigning it to the fragment's field; unbind later sets that field back to null.
 */
package id.talsarix.worldcup2k18.fragments.team_players;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.talsarix.worldcup2k18.R;

public class TeamPlayerFragment_ViewBinding implements Unbinder {
  private TeamPlayerFragment target;

  @UiThread
  public TeamPlayerFragment_ViewBinding(TeamPlayerFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no rvPlayer of this type.
    target.rvPlayer = Utils.findRequiredViewAsType(source, R.id.rvPlayer, "field 'rvPlayer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamPlayerFragment target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPlayer = null;
  }
}
