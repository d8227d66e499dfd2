/*
 * Connects StreamActivity's two view fields to their layout views and clears them again on unbind.
 * The one-argument constructor searches the window's decor view, and unbind may run only once.
 */
package id.talsarix.worldcup2k18.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.talsarix.worldcup2k18.R;

public class StreamActivity_ViewBinding implements Unbinder {
  private StreamActivity target;

  @UiThread
  public StreamActivity_ViewBinding(StreamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StreamActivity_ViewBinding(StreamActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or of another type, naming the field in the message.
    target.wvStream = Utils.findRequiredViewAsType(source, R.id.wvStream, "field 'wvStream'", WebView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StreamActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvStream = null;
    target.tvProgress = null;
  }
}
