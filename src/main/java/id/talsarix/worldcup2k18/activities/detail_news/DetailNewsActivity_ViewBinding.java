/*
 * Connects DetailNewsActivity's title, link, web view and progress bar fields to views found in
 * the given source view, and sends clicks on the close icon to the activity's onViewClicked.
 * unbind reverses both steps: it nulls the fields and removes the click listener. The close view
 * is kept in its own field so that unbind can still reach it.
 */
package id.talsarix.worldcup2k18.activities.detail_news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.talsarix.worldcup2k18.R;
import id.talsarix.worldcup2k18.views.TextViewBold;
import id.talsarix.worldcup2k18.views.TextViewRegular;

public class DetailNewsActivity_ViewBinding implements Unbinder {
  private DetailNewsActivity target;

  /**
   * Holds the close icon only so that unbind can detach its listener.
   */
  private View ivCloseWebView;

  @UiThread
  public DetailNewsActivity_ViewBinding(DetailNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailNewsActivity_ViewBinding(final DetailNewsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextViewBold.class);
    target.link = Utils.findRequiredViewAsType(source, R.id.link, "field 'link'", TextViewRegular.class);
    target.wvNews = Utils.findRequiredViewAsType(source, R.id.wvNews, "field 'wvNews'", WebView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    // The close view is looked up without a type, since only its click is used. findRequiredView
    // throws if the view is missing.
    view = Utils.findRequiredView(source, R.id.ivCloseWeb, "method 'onViewClicked'");
    ivCloseWebView = view;
    // The DebouncingOnClickListener calls doClick, which forwards to the activity's onViewClicked
    // method without arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.link = null;
    target.wvNews = null;
    target.pbLoading = null;

    // Detaching the listener releases the anonymous listener's reference to the activity.
    ivCloseWebView.setOnClickListener(null);
    ivCloseWebView = null;
  }
}
