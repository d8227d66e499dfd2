/*
 * Builds the launcher screen. It binds the tab strip and the pager, then fills one adapter with
 * four fragments in tab order. It then links the tabs to the pager so that each tab selects its
 * page.
 */
package id.talsarix.worldcup2k18.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.talsarix.worldcup2k18.R;
import id.talsarix.worldcup2k18.adapter.TabMatchAdapter;
import id.talsarix.worldcup2k18.base.ui.BaseActivity;
import id.talsarix.worldcup2k18.fragments.home.HomeFragment;
import id.talsarix.worldcup2k18.fragments.info.InfoFragment;
import id.talsarix.worldcup2k18.fragments.match.MatchesFragment;
import id.talsarix.worldcup2k18.fragments.team.TeamFragment;

/**
 * The launcher: the four sections of the app as tabs over a ViewPager.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.tabMain)
    TabLayout tabMain;
    @BindView(R.id.vpMain)
    ViewPager vpMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, so that tabMain and vpMain can be found in the layout just
        // set.
        ButterKnife.bind(this);

        // The order of the addFragment calls is the tab order: Home is page 0 and Info is page 3.
        TabMatchAdapter adapter = new TabMatchAdapter(getSupportFragmentManager());
        adapter.addFragment(new HomeFragment(), "Home");
        adapter.addFragment(new MatchesFragment(), "Matches");
        adapter.addFragment(new TeamFragment(), "Team");
        adapter.addFragment(new InfoFragment(), "Info");
        vpMain.setAdapter(adapter);
        // With four pages, a limit of 3 keeps every page's view alive, so switching tabs never
        // destroys one.
        vpMain.setOffscreenPageLimit(3);
        // The tab titles come from the adapter's getPageTitle.
        tabMain.setupWithViewPager(vpMain);
    }
}
