/*
 * Binds DetailVideoActivity's thumbnail, title and description fields, and routes clicks on the
 * thumbnail to onThumbnailClicked. The thumbnail view is kept in its own field so that unbind can
 * still remove the listener after the activity's fields are nulled. Binding throws if any id is
 * missing or names another view type, and a second unbind throws.
 */
package id.talsarix.worldcup2k18.activities.detail_video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.talsarix.worldcup2k18.R;
import id.talsarix.worldcup2k18.views.TextViewBold;
import id.talsarix.worldcup2k18.views.TextViewRegular;

public class DetailVideoActivity_ViewBinding implements Unbinder {
  private DetailVideoActivity target;

  /**
   * Held apart from target.ivThumbnail, because unbind nulls that field before it removes the
   * listener.
   */
  private View ivThumbnailView;

  @UiThread
  public DetailVideoActivity_ViewBinding(DetailVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailVideoActivity_ViewBinding(final DetailVideoActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first because it needs both the field and a click listener; castView
    // then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.ivThumbnail, "field 'ivThumbnail' and method 'onThumbnailClicked'");
    target.ivThumbnail = Utils.castView(view, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
    ivThumbnailView = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until the main
    // thread has moved on, so a double tap starts one intent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThumbnailClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextViewBold.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextViewRegular.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnail = null;
    target.tvTitle = null;
    target.tvDescription = null;

    // Removing the listener stops the view from holding the activity through the listener's
    // reference to target.
    ivThumbnailView.setOnClickListener(null);
    ivThumbnailView = null;
  }
}
