/*
 * Fills DetailTeamActivity's crest image, tab strip and pager fields from its layout, and unbind
 * sets them back to null. Binding throws when an id is missing or names another view type. The
 * target is dropped on the first unbind, so a second unbind throws.
 */
package id.talsarix.worldcup2k18.activities.detail_team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.talsarix.worldcup2k18.R;

public class DetailTeamActivity_ViewBinding implements Unbinder {
  private DetailTeamActivity target;

  @UiThread
  public DetailTeamActivity_ViewBinding(DetailTeamActivity target) {
    // Searches the whole window decor view, which contains the layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailTeamActivity_ViewBinding(DetailTeamActivity target, View source) {
    this.target = target;

    target.ivTeam = Utils.findRequiredViewAsType(source, R.id.ivTeam, "field 'ivTeam'", ImageView.class);
    target.tabTeam = Utils.findRequiredViewAsType(source, R.id.tabTeam, "field 'tabTeam'", TabLayout.class);
    target.vpTeam = Utils.findRequiredViewAsType(source, R.id.vpTeam, "field 'vpTeam'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind hits the already-cleared check.
    this.target = null;

    target.ivTeam = null;
    target.tabTeam = null;
    target.vpTeam = null;
  }
}
