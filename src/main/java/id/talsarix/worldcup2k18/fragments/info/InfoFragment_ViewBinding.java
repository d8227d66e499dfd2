/*
 * Connects the share and rate views of the info screen to the onTvShareClicked and onTvRateClicked
 * handlers of InfoFragment, and removes these links on unbind. The constructor finds each view in
 * the inflated source and keeps a reference to it. It then gives each view a debouncing listener
 * that calls the target. unbind clears the listeners and the references, and it throws if it runs
 * a second time.
 */
package id.talsarix.worldcup2k18.fragments.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.talsarix.worldcup2k18.R;

public class InfoFragment_ViewBinding implements Unbinder {
  private InfoFragment target;

  private View tvShareView;

  private View tvRateView;

  @UiThread
  public InfoFragment_ViewBinding(final InfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if R.id.tvShare is missing from source; the description string names
    // the bound method in that error.
    view = Utils.findRequiredView(source, R.id.tvShare, "method 'onTvShareClicked'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRate, "method 'onTvRateClicked'");
    tvRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvRateClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners hold the fragment, so they are removed before the view references are dropped.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvRateView.setOnClickListener(null);
    tvRateView = null;
  }
}
