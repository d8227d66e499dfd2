/*
 * Looks up the groups and teams RecyclerViews in the inflated view and assigns them to the
 * fragment's fields. unbind() nulls both fields. ButterKnife.bind creates this binding and returns
 * it as the fragment's Unbinder.
 */
package id.talsarix.worldcup2k18.fragments.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.talsarix.worldcup2k18.R;

public class TeamFragment_ViewBinding implements Unbinder {
  private TeamFragment target;

  @UiThread
  public TeamFragment_ViewBinding(TeamFragment target, View source) {
    this.target = target;

    // Each lookup requires a RecyclerView with the given id in the inflated layout, and the error
    // names the field if it is missing.
    target.rvGroups = Utils.findRequiredViewAsType(source, R.id.rvGroups, "field 'rvGroups'", RecyclerView.class);
    target.rvTeams = Utils.findRequiredViewAsType(source, R.id.rvTeams, "field 'rvTeams'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamFragment target = this.target;
    // Clearing target makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGroups = null;
    target.rvTeams = null;
  }
}
