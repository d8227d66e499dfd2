/*
 * Connects TeamMatchFragment to its inflated view by looking up the required RecyclerView and
 * assigning it to the fragment's field; unbind clears that field again.
 */
package id.talsarix.worldcup2k18.fragments.team_match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.talsarix.worldcup2k18.R;

public class TeamMatchFragment_ViewBinding implements Unbinder {
  private TeamMatchFragment target;

  @UiThread
  public TeamMatchFragment_ViewBinding(TeamMatchFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no rvTeamMatch of this type.
    target.rvTeamMatch = Utils.findRequiredViewAsType(source, R.id.rvTeamMatch, "field 'rvTeamMatch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMatchFragment target = this.target;
    // Unbinding a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTeamMatch = null;
  }
}
