/*
 * Assigns DetailStadiumActivity's image view and three text views from the given source view. Each
 * view must exist with the stated type. unbind nulls the fields again. The one-argument
 * constructor uses the activity's decor view as the source.
 */
package id.talsarix.worldcup2k18.activities.detail_stadium;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.talsarix.worldcup2k18.R;
import id.talsarix.worldcup2k18.views.TextViewRegular;

public class DetailStadiumActivity_ViewBinding implements Unbinder {
  private DetailStadiumActivity target;

  @UiThread
  public DetailStadiumActivity_ViewBinding(DetailStadiumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailStadiumActivity_ViewBinding(DetailStadiumActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different class, and
    // names the field in the message.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvBuilt = Utils.findRequiredViewAsType(source, R.id.tvBuilt, "field 'tvBuilt'", TextViewRegular.class);
    target.tvCapacity = Utils.findRequiredViewAsType(source, R.id.tvCapacity, "field 'tvCapacity'", TextViewRegular.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextViewRegular.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailStadiumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws.
    this.target = null;

    target.ivImage = null;
    target.tvBuilt = null;
    target.tvCapacity = null;
    target.tvLocation = null;
  }
}
