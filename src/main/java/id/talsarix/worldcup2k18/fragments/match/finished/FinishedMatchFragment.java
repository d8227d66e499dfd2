/*
 * Lists the matches whose status contains "finished". Each row shows both teams, the kick-off date
 * and time in the device's zone, and the score, and it opens a team detail screen when a team is
 * tapped. The inherited presenter field is cast to FinishedMatchPresenter, which createPresenter
 * builds. onViewCreated prepares the list and starts the load, and the presenter then calls
 * onSuccess or onFailed. onSuccess filters the fixtures into finishedMatch, builds a SlimAdapter
 * for the item layout and gives it the list. onFailed shows an error dialog whose confirm button
 * loads again.
 */
package id.talsarix.worldcup2k18.fragments.match.finished;

import android.content.Intent;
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
import id.talsarix.worldcup2k18.activities.detail_team.DetailTeamActivity;
import id.talsarix.worldcup2k18.base.mvp.MvpFragment;
import id.talsarix.worldcup2k18.base.ui.BasePresenter;
import id.talsarix.worldcup2k18.callback.DialogCallback;
import id.talsarix.worldcup2k18.network.responses.MatchesResponse;
import id.talsarix.worldcup2k18.utils.Helper;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public class FinishedMatchFragment extends MvpFragment
        implements FinishedMatchView {


    @BindView(R.id.rvMatch)
    RecyclerView rvMatch;

    Unbinder unbinder;

    /**
     * Reused across loads; onSuccess clears it before refilling it, so a retry never shows
     * duplicate rows.
     */
    private List<MatchesResponse.Fixtures> finishedMatch = new ArrayList<>();
    private SlimAdapter adapter;

    /**
     * Override method from mvp pattern
     * @return {@link BasePresenter}
     */
    @Override
    protected BasePresenter createPresenter() {
        // Goes through newPresenter, which is protected and can therefore be overridden to supply
        // another presenter.
        return newPresenter();
    }

    /**
     * Creating fragment view
     * @param inflater which use it as inflater
     * @param container parent view
     * @param savedInstanceState bundle for save instance
     * @return fragment view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_finished_match, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbind butter knife
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the view references set by FinishedMatchFragment_ViewBinding once the view is
        // gone.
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
        // Set before the load starts, so the list can lay out rows as soon as onSuccess attaches
        // the adapter.
        rvMatch.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((FinishedMatchPresenter) presenter).loadMatches();
    }

    @Override
    public void onFailed(int errorCode, String errorMessage) {
        // The error message is not shown here; confirming the dialog simply repeats the whole
        // load.
        showErrorDialog(new DialogCallback() {
            @Override
            public void onClickYes() {
                ((FinishedMatchPresenter) presenter).loadMatches();
            }
        });
    }

    @Override
    public void onSuccess(MatchesResponse response) {
        finishedMatch.clear();
        for (MatchesResponse.Fixtures matches: response.fixtures) {
            // This is a lower-case substring match, so "FINISHED" passes and "IN_PLAY" does not.
            if (matches.status.toLowerCase().contains("finished")) {
                finishedMatch.add(matches);
            }
        }
        // The device's current zone is read once per load, and every row's injector uses it.
        final TimeZone tz = Calendar.getInstance().getTimeZone();
        // Each successful load builds and attaches a new adapter, which replaces the previous one
        // on rvMatch.
        adapter = SlimAdapter.create().register(R.layout.item_match, new SlimInjector<MatchesResponse.Fixtures>() {
            @Override
            public void onInject(final MatchesResponse.Fixtures data, IViewInjector injector, int position) {
                // Each row passes its date to Helper.convertTimeZones with "Europe/Moscow" and the
                // device zone id. The result is formatted twice, as "date" and "time", for the two
                // labels. The score is shown as home then away only when both goal counts are
                // present; for example, 2 and 1 gives "2 - 1", and a missing count gives "0 - 0".
                injector.text(R.id.tvTeamHome, data.homeTeamName)
                        .text(R.id.tvTeamAway, data.awayTeamName)
                        .text(R.id.tvDate, Helper.formatDate(Helper.convertTimeZones("Europe/Moscow", tz.getID(), data.date), "date"))
                        .text(R.id.tvTime, Helper.formatDate(Helper.convertTimeZones("Europe/Moscow", tz.getID(), data.date), "time"))
                        .text(R.id.tvScore, data.result.goalsAwayTeam != null && data.result.goalsHomeTeam != null ?
                                data.result.goalsHomeTeam + " - " + data.result.goalsAwayTeam : "0 - 0")
                        .clicked(R.id.clickHome, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The team id is the last path segment of the team link. For
                                // example, the path /teams/759 splits into "", "teams" and "759",
                                // which gives "759".
                                URI uri = null;
                                try {
                                    uri = new URI(data._links.homeTeam.href);
                                } catch (URISyntaxException e) {
                                    e.printStackTrace();
                                }
                                String path = uri.getPath();
                                String[] segments = path.split("/");
                                String lastField = segments[segments.length - 1];

                                Intent intent = new Intent(getActivity(), DetailTeamActivity.class);
                                // The id is passed to DetailTeamActivity as a string under the
                                // extra key id_team.
                                intent.putExtra("id_team", lastField);
                                startActivity(intent);
                            }
                        })
                        .clicked(R.id.clickAway, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Same steps as the home click, but reading the away team's link.
                                URI uri = null;
                                try {
                                    uri = new URI(data._links.awayTeam.href);
                                } catch (URISyntaxException e) {
                                    e.printStackTrace();
                                }
                                String path = uri.getPath();
                                String[] segments = path.split("/");
                                String lastField = segments[segments.length - 1];

                                Intent intent = new Intent(getActivity(), DetailTeamActivity.class);
                                intent.putExtra("id_team", lastField);
                                startActivity(intent);
                            }
                        });
            }
        }).attachTo(rvMatch);
        // The filtered list is handed over after attaching; if no fixture is finished, the list
        // shows no rows.
        adapter.updateData(finishedMatch);
    }

    /**
     * Initialize new presenter
     * @return {@link FinishedMatchPresenter}
     */
    protected FinishedMatchPresenter newPresenter() {
        // The activity serves as the context for the presenter's loading dialog.
        return new FinishedMatchPresenter(this, getActivity());
    }
}
