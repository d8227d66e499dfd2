/*
 * The Info tab. It inflates its layout and binds two click handlers: one shares a store link to
 * the app, the other opens the app's store page. The unbinder from onCreateView is released in
 * onDestroyView, so the listeners do not outlive the view.
 */
package id.talsarix.worldcup2k18.fragments.info;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import id.talsarix.worldcup2k18.R;
import id.talsarix.worldcup2k18.base.ui.BaseFragment;

/**
 * Shares the app, or opens its page in the store to rate it.
 */
public class InfoFragment extends BaseFragment {

    /**
     * Set in onCreateView, which onDestroyView relies on.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.tvShare)
    public void onTvShareClicked() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The link is built from the running package name, so a build with another applicationId
        // shares its own link.
        intent.putExtra(Intent.EXTRA_TEXT, "News, matches, teams and videos of the World Cup 2018: "
                + "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
        // createChooser shows the picker every time instead of using a remembered default.
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    @OnClick(R.id.tvRate)
    public void onTvRateClicked() {
        // The market scheme goes to an installed store app rather than to the browser.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + getActivity().getPackageName())));
    }
}
