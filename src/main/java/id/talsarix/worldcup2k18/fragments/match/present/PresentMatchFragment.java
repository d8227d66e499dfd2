/*
 * Shows the matches whose status marks them as scheduled or in progress, with team names, local
 * date and time, score and taps that open a team's detail screen. onViewCreated sets a vertical
 * layout manager on rvMatch and asks the presenter to load matches. The presenter answers through
 * onSuccess or onFailed. onSuccess filters the fixtures into timedMatch and builds a fresh adapter
 * for them. onFailed offers a dialog whose confirm button repeats the same request.
 */
package id.talsarix.worldcup2k18.fragments.match.present;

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

public class PresentMatchFragment extends MvpFragment implements PresentMatchView {

    /**
     * Holds only the fixtures that passed the status filter in onSuccess. It is cleared at the
     * start of each success, so a retry replaces the rows instead of appending to them.
     */
    private List<MatchesResponse.Fixtures> timedMatch = new ArrayList<>();
    @BindView(R.id.rvMatch)
    RecyclerView rvMatch;

    private SlimAdapter adapter;
    Unbinder unbinder;

    /**
     * Gives the presenter this fragment as its view and the host activity as the context it uses
     * to show the loading dialog.
     */
    @Override
    protected PresentMatchPresenter createPresenter() {
        return new PresentMatchPresenter(this, getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_present_match, container, false);
        // Binding fills rvMatch from the inflated layout. The returned Unbinder is kept so
        // onDestroyView can clear that field again.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls rvMatch. A second unbind on the same binding throws
        // IllegalStateException, so this must run once per onCreateView.
        unbinder.unbind();
    }

    /**
     * The code argument is ignored here because this screen has a single request. Confirming the
     * dialog simply calls loadMatches again, which shows the loading dialog once more.
     */
    @Override
    public void onFailed(final int code, String message) {
        showErrorDialog(new DialogCallback() {
            @Override
            public void onClickYes() {
                ((PresentMatchPresenter) presenter).loadMatches();
            }
        });
    }

    @Override
    public void onSuccess(MatchesResponse response) {
        // Clearing first keeps the list from doubling when a reload succeeds after an earlier
        // success.
        timedMatch.clear();
        for (MatchesResponse.Fixtures obj : response.fixtures) {
            // The check is a case-insensitive substring match. For example, "TIMED" and "IN_PLAY"
            // pass, while "FINISHED" contains neither word and is dropped.
            if (obj.status.toLowerCase().contains("timed") || obj.status.toLowerCase().contains("play")) {
                timedMatch.add(obj);
            }
        }

        // Match times are converted from Moscow time to the device's time zone
        final Calendar calendar = Calendar.getInstance();
        // The device's default zone is read once per response, and its id is the target zone for
        // every row's conversion.
        final TimeZone timeZone = calendar.getTimeZone();
        final String sourceId = "Europe/Moscow";

        // Each success builds a new adapter and attaches it to rvMatch, replacing any adapter set
        // by an earlier response.
        adapter = SlimAdapter.create().register(R.layout.item_match, new SlimInjector<MatchesResponse.Fixtures>() {
            @Override
            public void onInject(final MatchesResponse.Fixtures fixture, IViewInjector iViewInjector, int i) {
                // Date and time each run their own conversion of the same fixture date, and
                // formatDate picks the part by the "date" or "time" key. The score shows home
                // first only when both goal counts are non-null. For example, home 2 and away 1
                // gives "2 - 1"; if either count is null the row shows "0 - 0".
                iViewInjector.text(R.id.tvTeamHome, fixture.homeTeamName)
                        .text(R.id.tvTeamAway, fixture.awayTeamName)
                        .text(R.id.tvDate, Helper.formatDate(Helper.convertTimeZones(sourceId, timeZone.getID(), fixture.date), "date"))
                        .text(R.id.tvTime, Helper.formatDate(Helper.convertTimeZones(sourceId, timeZone.getID(), fixture.date), "time"))
                        .text(R.id.tvScore, fixture.result.goalsAwayTeam != null && fixture.result.goalsHomeTeam != null ?
                                fixture.result.goalsHomeTeam + " - " + fixture.result.goalsAwayTeam : "0 - 0")
                        .clicked(R.id.clickHome, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // url starts as null so it can be assigned inside the try block; a
                                // URISyntaxException is only printed.
                                URI url = null;
                                try {
                                    url = new URI(fixture._links.homeTeam.href);
                                } catch (URISyntaxException e) {
                                    e.printStackTrace();
                                }
                                // The team id is the last segment of the team link
                                String[] segments = url.getPath().split("/");
                                // For example, a path "/v1/teams/784" splits into "", "v1",
                                // "teams" and "784", so idTeam is "784".
                                String idTeam = segments[segments.length - 1];
                                Intent intent = new Intent(getActivity(), DetailTeamActivity.class);
                                // DetailTeamActivity receives the id as a String under the key
                                // "id_team".
                                intent.putExtra("id_team", idTeam);
                                startActivity(intent);
                            }
                        })
                        .clicked(R.id.clickAway, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // This handler matches the home handler but reads the away team's
                                // link.
                                URI url = null;
                                try {
                                    url = new URI(fixture._links.awayTeam.href);
                                } catch (URISyntaxException e) {
                                    e.printStackTrace();
                                }
                                String[] segments = url.getPath().split("/");
                                String idTeam = segments[segments.length - 1];
                                Intent intent = new Intent(getActivity(), DetailTeamActivity.class);
                                intent.putExtra("id_team", idTeam);
                                startActivity(intent);
                            }
                        });
            }
        }).attachTo(rvMatch);

        // The adapter receives the filtered list, not the full response.fixtures.
        adapter.updateData(timedMatch);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A RecyclerView lays out no rows without a layout manager, so it is set before
        // loadMatches can lead to an adapter being attached.
        rvMatch.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((PresentMatchPresenter) presenter).loadMatches();
    }
}
