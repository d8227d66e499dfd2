/*
 * Binds HomeFragment's views for ButterKnife. The constructor fills the fragment's five view
 * fields from the inflated layout and wires four clickable views to the fragment's click methods;
 * unbind undoes both. The fragment gets this object from ButterKnife.bind in onCreateView and
 * calls unbind on it in onDestroyView.
 */
package id.talsarix.worldcup2k18.fragments.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.talsarix.worldcup2k18.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View tvMoreNewsView;
  private View tvMoreVideosView;
  private View btnStreamingView;
  private View tvMoreStadiumView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted string names the field in that error.
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rvNews, "field 'rvNews'", RecyclerView.class);
    target.rvVideos = Utils.findRequiredViewAsType(source, R.id.rvVideos, "field 'rvVideos'", RecyclerView.class);
    target.rvTodayMatch = Utils.findRequiredViewAsType(source, R.id.rvTodayMatch, "field 'rvTodayMatch'", RecyclerView.class);
    target.cvNoMatch = Utils.findRequiredViewAsType(source, R.id.cvNoMatch, "field 'cvNoMatch'", CardView.class);
    target.rvStadiums = Utils.findRequiredViewAsType(source, R.id.rvStadiums, "field 'rvStadiums'", RecyclerView.class);
    View view;
    // Each clickable view is kept in a field so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.tvMoreNews, "method 'onViewClicked'");
    tvMoreNewsView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // starts one activity rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMoreVideos, "method 'onClickedVideos'");
    tvMoreVideosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedVideos();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStreaming, "method 'onBtnStream'");
    btnStreamingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnStream();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMoreStadium, "method 'onMoreStadiumClicked'");
    tvMoreStadiumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreStadiumClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of quietly
    // returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.rvVideos = null;
    target.rvTodayMatch = null;
    target.cvNoMatch = null;
    target.rvStadiums = null;

    // Removing the listeners stops the views from holding references back to the fragment through
    // the anonymous classes.
    tvMoreNewsView.setOnClickListener(null);
    tvMoreNewsView = null;
    tvMoreVideosView.setOnClickListener(null);
    tvMoreVideosView = null;
    btnStreamingView.setOnClickListener(null);
    btnStreamingView = null;
    tvMoreStadiumView.setOnClickListener(null);
    tvMoreStadiumView = null;
  }
}
