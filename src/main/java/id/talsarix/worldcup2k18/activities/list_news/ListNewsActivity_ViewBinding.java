/*
 * Binds ListNewsActivity's views for ButterKnife. The constructor finds R.id.rvNews in the source
 * view, which by default is the window's decor view, and stores it in target.rvNews. unbind clears
 * that field and the stored target.
 */
package id.talsarix.worldcup2k18.activities.list_news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.talsarix.worldcup2k18.R;

public class ListNewsActivity_ViewBinding implements Unbinder {
  private ListNewsActivity target;

  @UiThread
  public ListNewsActivity_ViewBinding(ListNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListNewsActivity_ViewBinding(ListNewsActivity target, View source) {
    this.target = target;

    // If the layout has no R.id.rvNews, this throws instead of leaving the field null.
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rvNews, "field 'rvNews'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListNewsActivity target = this.target;
    // Because target is set to null below, calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
  }
}
