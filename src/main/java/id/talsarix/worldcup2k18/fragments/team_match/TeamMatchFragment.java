/*
 * Shows one team's matches in a list. A Bundle posted on the default EventBus with the key
 * "urlMatch" makes TeamMatchPresenter load that url, and the presenter answers through onSuccess
 * or onFailed. The fragment is registered on the bus only between onStart and onStop, so it only
 * receives Bundles posted while it is started. The last url is kept so that the error dialog's
 * retry repeats the same request.
 */
package id.talsarix.worldcup2k18.fragments.team_match;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import id.talsarix.worldcup2k18.R;
import id.talsarix.worldcup2k18.base.mvp.MvpFragment;
import id.talsarix.worldcup2k18.base.ui.BasePresenter;
import id.talsarix.worldcup2k18.callback.DialogCallback;
import id.talsarix.worldcup2k18.network.responses.MatchesResponse;
import id.talsarix.worldcup2k18.utils.Helper;

import java.util.Calendar;
import java.util.TimeZone;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TeamMatchFragment extends MvpFragment implements TeamMatchView{

    @BindView(R.id.rvTeamMatch)
    RecyclerView rvTeamMatch;

    Unbinder unbinder;

    /**
     * Stays null until an event with "urlMatch" arrives, and is reused by the retry in onFailed.
     */
    private String url;
    private SlimAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        // The casts of presenter in this class expect a TeamMatchPresenter, which newPresenter
        // builds.
        return newPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_match, container, false);
        unbinder = ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    @Subscribe
    public void onEvent(Bundle bundle){
        // Bundles without this key are ignored. No thread mode is set, so this runs on the thread
        // that posted.
        if (bundle.containsKey("urlMatch")){
            url = bundle.getString("urlMatch");
            ((TeamMatchPresenter)presenter).loadTeamMatch(url);
        }
    }

    @Override
    public void onFailed(int code, String message) {
        // The code and message are not shown; confirming re-requests the stored url.
        showErrorDialog(new DialogCallback() {
            @Override
            public void onClickYes() {
                ((TeamMatchPresenter)presenter).loadTeamMatch(url);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onSuccess(MatchesResponse response) {
        // Each fixture's date is converted from Europe/Moscow into this device zone before it is
        // formatted.
        TimeZone tz = Calendar.getInstance().getTimeZone();
        adapter = SlimAdapter.create()
                .register(R.layout.item_match, new SlimInjector<MatchesResponse.Fixtures>() {
                    @Override
                    public void onInject(MatchesResponse.Fixtures data, IViewInjector injector, int position) {
                        // The converted date is formatted twice, in "date" mode and in "time"
                        // mode. The score reads home then away when both goal counts are set: 2
                        // and 1 give "2 - 1". If either is null it shows "0 - 0". data.result is
                        // read without a check, so each fixture needs one.
                        injector.text(R.id.tvTeamHome,data.homeTeamName)
                                .text(R.id.tvTeamAway,data.awayTeamName)
                                .text(R.id.tvDate, Helper.formatDate(Helper.convertTimeZones("Europe/Moscow",tz.getID(),data.date),"date"))
                                .text(R.id.tvTime, Helper.formatDate(Helper.convertTimeZones("Europe/Moscow",tz.getID(),data.date),"time"))
                                .text(R.id.tvScore,
                                        ((data.result.goalsAwayTeam != null && data.result.goalsHomeTeam != null)? (data.result.goalsHomeTeam + " - " + data.result.goalsAwayTeam) :"0 - 0"));

                    }
                })
                .attachTo(rvTeamMatch);

        // Every successful load builds and attaches a fresh adapter, then binds the fixtures in
        // order, one item_match row each.
        adapter.updateData(response.fixtures);
    }

    @Override
    public void onViewCreated( View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreateView has already bound rvTeamMatch by this point.
        rvTeamMatch.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    protected TeamMatchPresenter newPresenter() {
        // The activity becomes the presenter's context for its loading dialog.
        return new TeamMatchPresenter(this, getActivity());
    }
}
