/*
 * Shows one team. onCreate sets up the toolbar and two pages, then asks the presenter for the team
 * named by the id_team extra. On success the title and crest are filled in, and a Bundle holding
 * the fixtures and players links is posted on the default EventBus for the pages. On failure an
 * error dialog offers to repeat the same request, using the id kept in idTeam.
 */
package id.talsarix.worldcup2k18.activities.detail_team;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.talsarix.worldcup2k18.R;
import id.talsarix.worldcup2k18.adapter.TabMatchAdapter;
import id.talsarix.worldcup2k18.base.GlideApp;
import id.talsarix.worldcup2k18.base.mvp.MvpActivity;
import id.talsarix.worldcup2k18.callback.DialogCallback;
import id.talsarix.worldcup2k18.fragments.team_match.TeamMatchFragment;
import id.talsarix.worldcup2k18.fragments.team_players.TeamPlayerFragment;
import id.talsarix.worldcup2k18.network.responses.TeamsResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the team of the "id_team" extra with its matches and players. The two pages get their URLs
 * from the team's links, posted on EventBus as "urlMatch" and "urlPlayer".
 */
public class DetailTeamActivity extends MvpActivity<DetailTeamPresenter> implements DetailTeamView {

    @BindView(R.id.ivTeam)
    ImageView ivTeam;
    @BindView(R.id.tabTeam)
    TabLayout tabTeam;
    @BindView(R.id.vpTeam)
    ViewPager vpTeam;

    private String idTeam;

    @Override
    protected DetailTeamPresenter createPresenter() {
        // Called from MvpActivity.onCreate, which runs inside super.onCreate below, so presenter
        // exists before loadTeam is called.
        return new DetailTeamPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_team);
        ButterKnife.bind(this);
        // The title stays empty until onSuccess sets the team's name.
        setupToolbar(R.id.toolbar, "", true, R.drawable.ic_arrow_back_white_24dp);

        // Both pages are added before the request starts: page 0 is matches and page 1 is players.
        TabMatchAdapter adapter = new TabMatchAdapter(getSupportFragmentManager());
        adapter.addFragment(new TeamMatchFragment(), "Matches");
        adapter.addFragment(new TeamPlayerFragment(), "Players");
        vpTeam.setAdapter(adapter);
        tabTeam.setupWithViewPager(vpTeam);

        idTeam = getIntent().getStringExtra("id_team");
        // The presenter shows the loading dialog and answers through onSuccess or onFailed on the
        // main thread.
        presenter.loadTeam(idTeam);
    }

    @Override
    public void onFailed(int code, String message) {
        showErrorDialog(new DialogCallback() {
            @Override
            public void onClickYes() {
                // Retry repeats only the team request, for the same id.
                presenter.loadTeam(idTeam);
            }
        });
    }

    @Override
    public void onSuccess(TeamsResponse.ItemModel team) {
        // The action bar is not null here, because setupToolbar installed the toolbar in onCreate.
        getSupportActionBar().setTitle(team.name);
        // The icon drawable is shown while the crest loads and stays if the crest fails to load.
        GlideApp.with(this).load(team.crestUrl).placeholder(R.drawable.icon).error(R.drawable.icon).into(ivTeam);

        Bundle bundle = new Bundle();
        bundle.putString("urlMatch", team._links.fixtures.href);
        bundle.putString("urlPlayer", team._links.players.href);
        // A plain post, not a sticky one, reaches only the subscribers registered at this moment.
        EventBus.getDefault().post(bundle);
    }
}
