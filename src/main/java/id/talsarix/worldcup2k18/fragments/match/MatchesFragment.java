/*
 * Holds two match lists, current and finished, in a ViewPager that sits under a TabLayout.
 * onCreateView inflates the layout and binds the views with ButterKnife. onViewCreated fills the
 * pager, links it to the tabs and gives each tab a bold custom label. onDestroyView releases the
 * bindings. The labels are matched to tabs by index, so the text array must follow the order in
 * which fragments are added to the adapter.
 */
package id.talsarix.worldcup2k18.fragments.match;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import id.talsarix.worldcup2k18.R;
import id.talsarix.worldcup2k18.adapter.TabMatchAdapter;
import id.talsarix.worldcup2k18.base.ui.BaseFragment;
import id.talsarix.worldcup2k18.fragments.match.finished.FinishedMatchFragment;
import id.talsarix.worldcup2k18.fragments.match.present.PresentMatchFragment;
import id.talsarix.worldcup2k18.views.TextViewBold;

public class MatchesFragment extends BaseFragment {

    @BindView(R.id.tabOrder)
    TabLayout tabOrder;
    @BindView(R.id.vpOrder)
    ViewPager vpOrder;

    Unbinder unbinder;

    private TabMatchAdapter adapter;
    /**
     * Tab captions by position; every index must have a tab, because getTabAt returns null past
     * the last tab and the loop below would then fail.
     */
    private String[] text = new String[]{"Match", "Finished Match"};

    /**
     * Create fragment view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_matches, container, false);
        // Stored so that onDestroyView can release the bindings when the view is torn down.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbind butter knife
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    /**
     * Initialize ui
     * @param view created view
     * @param savedInstanceState of bundle
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new TabMatchAdapter(getChildFragmentManager());
        adapter.addFragment(new PresentMatchFragment(), "Match");
        adapter.addFragment(new FinishedMatchFragment(), "Finished Match");
        vpOrder.setAdapter(adapter);
        // There are only two pages, so this limit keeps both fragments alive; switching tabs never
        // destroys and rebuilds either view.
        vpOrder.setOffscreenPageLimit(6);
        // This creates one tab per adapter page, so it must run before the loop below calls
        // getTabAt.
        tabOrder.setupWithViewPager(vpOrder);

        for (int i = 0; i < text.length; i++) {
            // Each tab gets a newly inflated TextViewBold, which replaces the default title that
            // setupWithViewPager set.
            TextViewBold tv = (TextViewBold) LayoutInflater.from(getContext()).inflate(R.layout.item_tab_match, null);
            tv.setText(text[i]);
            tabOrder.getTabAt(i).setCustomView(tv);
        }

    }
}
