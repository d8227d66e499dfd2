/*
 * Shows the World Cup groups in a two-column grid and all teams in a vertical list. onViewCreated
 * asks the presenter for the groups first. Only after onSuccessGroup has filled the grid does it
 * request the teams, so the teams never load if the group request fails. onFailed uses the
 * presenter's code to retry whichever request failed. Taps open DetailGroupActivity with the whole
 * standings, or DetailTeamActivity with a team id read from the team's link.
 */
package id.talsarix.worldcup2k18.fragments.team;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import id.talsarix.worldcup2k18.R;
import id.talsarix.worldcup2k18.activities.detail_group.DetailGroupActivity;
import id.talsarix.worldcup2k18.activities.detail_team.DetailTeamActivity;
import id.talsarix.worldcup2k18.base.GlideApp;
import id.talsarix.worldcup2k18.base.mvp.MvpFragment;
import id.talsarix.worldcup2k18.callback.DialogCallback;
import id.talsarix.worldcup2k18.models.Groups;
import id.talsarix.worldcup2k18.models.Standing;
import id.talsarix.worldcup2k18.network.responses.GroupsResponse;
import id.talsarix.worldcup2k18.network.responses.TeamsResponse;

import java.net.URI;
import java.net.URISyntaxException;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public class TeamFragment extends MvpFragment implements TeamView {

    @BindView(R.id.rvGroups)
    RecyclerView rvGroups;
    @BindView(R.id.rvTeams)
    RecyclerView rvTeams;

    private SlimAdapter adapter, adapterGroups;
    /**
     * Keeps the latest standings so each group's click listener can pass all of them to the detail
     * screen.
     */
    private Standing groups;
    Unbinder unbinder;

    @Override
    protected TeamPresenter createPresenter() {
        return new TeamPresenter(this, getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Code 1 retries loadTeams and code 2 retries loadGroups. Any other code makes the confirm
     * button do nothing.
     */
    @Override
    public void onFailed(final int code, String message) {
        showErrorDialog(new DialogCallback() {
            @Override
            public void onClickYes() {
                // 1: teams request failed, 2: groups request failed
                switch (code) {
                    case 1:
                        ((TeamPresenter) presenter).loadTeams();
                        break;
                    case 2:
                        ((TeamPresenter) presenter).loadGroups();
                        break;
                }
            }
        });
    }

    @Override
    public void onSuccess(TeamsResponse response) {
        // A new adapter is built and attached to rvTeams on each teams response, replacing any
        // earlier one.
        adapter = SlimAdapter.create().register(R.layout.item_team, new SlimInjector<TeamsResponse.ItemModel>() {
            @Override
            public void onInject(final TeamsResponse.ItemModel item, IViewInjector iViewInjector, int i) {
                CircleImageView teamImage = iViewInjector.findViewById(R.id.ivTeam);
                // Glide loads the crest cropped to a circle and shows R.drawable.icon both while
                // loading and if the load fails.
                GlideApp.with(getActivity()).load(item.crestUrl).apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.icon).error(R.drawable.icon)).into(teamImage);

                iViewInjector.text(R.id.tvNameTeam, item.name)
                        .clicked(R.id.btnClickTeam, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                URI uri = null;
                                try {
                                    // uri stays null if the link cannot be parsed, because the
                                    // exception is only printed.
                                    uri = new URI(item._links.self.href);
                                } catch (URISyntaxException e) {
                                    e.printStackTrace();
                                }
                                // The team id is the last segment of the team link
                                String path = uri.getPath();
                                String[] segments = path.split("/");
                                // For example, a self link with path "/v1/teams/784" gives idTeam
                                // "784".
                                String idTeam = segments[segments.length - 1];
                                Intent intent = new Intent(getActivity(), DetailTeamActivity.class);
                                intent.putExtra("id_team", idTeam);
                                startActivity(intent);
                            }
                        });
            }
        }).attachTo(rvTeams);
        adapter.updateData(response.teams);
    }

    @Override
    public void onSuccessGroup(GroupsResponse response) {
        // Saved before the adapter is built so that the click handlers read this response's
        // standings.
        groups = response.standings;

        adapterGroups = SlimAdapter.create().register(R.layout.item_group, new SlimInjector<Groups>() {
            @Override
            public void onInject(final Groups group, IViewInjector iViewInjector, int i) {
                // The item layout has exactly four crest slots, one per team in a group.
                ImageView team1 = iViewInjector.findViewById(R.id.ivGroupTeam1);
                ImageView team2 = iViewInjector.findViewById(R.id.ivGroupTeam2);
                ImageView team3 = iViewInjector.findViewById(R.id.ivGroupTeam3);
                ImageView team4 = iViewInjector.findViewById(R.id.ivGroupTeam4);
                // urlImage.get(0) through get(3) require at least four crest URLs for each group.
                // A group with fewer throws IndexOutOfBoundsException while the row binds.
                GlideApp.with(getActivity()).load(group.urlImage.get(0)).apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.icon).error(R.drawable.icon)).into(team1);
                GlideApp.with(getActivity()).load(group.urlImage.get(1)).apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.icon).error(R.drawable.icon)).into(team2);
                GlideApp.with(getActivity()).load(group.urlImage.get(2)).apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.icon).error(R.drawable.icon)).into(team3);
                GlideApp.with(getActivity()).load(group.urlImage.get(3)).apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.icon).error(R.drawable.icon)).into(team4);

                // For example, a group named "A" gets the title "Group A".
                iViewInjector.text(R.id.tvGroupTitle, "Group " + group.nameOfGroup)
                        .clicked(R.id.cvClickGroup, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getActivity(), DetailGroupActivity.class);
                                // The cast selects the Parcelable overload of putExtra and
                                // succeeds only if Standing implements Parcelable.
                                intent.putExtra("detailGroup", (Parcelable) groups);
                                // The selected group's name is lowercased, so "A" is sent as "a".
                                intent.putExtra("selectedGroup", group.nameOfGroup.toLowerCase());
                                startActivity(intent);
                            }
                        });
            }
        }).attachTo(rvGroups);
        // The groups are shown before loadTeams starts. That makes the teams request depend on a
        // successful groups request.
        adapterGroups.updateData(((TeamPresenter) presenter).buildGroups(response));
        ((TeamPresenter) presenter).loadTeams();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The grid is two columns wide, so the eight groups built by the presenter fill four rows.
        rvGroups.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        ((TeamPresenter) presenter).loadGroups();
        rvTeams.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
}
