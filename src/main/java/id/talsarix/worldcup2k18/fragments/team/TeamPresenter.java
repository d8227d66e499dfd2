/*
 * Loads groups and teams for TeamView and turns the group standings into one display item per
 * group. loadGroups and loadTeams each show a loading dialog, send their call through the base
 * class's request, and close the dialog in onFinish. A failure is reported with code 2 for groups
 * or code 1 for teams, so the fragment knows which call to repeat. buildGroups is used by the
 * fragment on the groups response before it calls loadTeams.
 */
package id.talsarix.worldcup2k18.fragments.team;

import android.content.Context;

import id.talsarix.worldcup2k18.base.ui.BasePresenter;
import id.talsarix.worldcup2k18.models.Groups;
import id.talsarix.worldcup2k18.models.ItemGroup;
import id.talsarix.worldcup2k18.network.NetworkCallback;
import id.talsarix.worldcup2k18.network.responses.GroupsResponse;
import id.talsarix.worldcup2k18.network.responses.TeamsResponse;
import id.talsarix.worldcup2k18.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class TeamPresenter extends BasePresenter<TeamView> {
    private Context context;

    public TeamPresenter(TeamView view, Context context) {
        this.context = context;
        attachView(view);
    }

    /**
     * Builds one Groups item for each of the fixed lists A to H, in that order. Each item is named
     * from its list's first entry and holds that list's crest URLs in standing order. Every one of
     * the eight lists must be non-empty, because get(0) throws IndexOutOfBoundsException on an
     * empty list.
     */
    List<Groups> buildGroups(GroupsResponse response) {
        List<Groups> list = new ArrayList<>();

        Groups groupA = new Groups();
        // The name comes from the entry's group field, so a first entry whose group is "A" makes
        // the tile read "Group A" in the fragment.
        groupA.nameOfGroup = response.standings.A.get(0).group;
        for (ItemGroup item : response.standings.A) {
            // The crests are added in the order the standings list them, which sets the order of
            // the four images in the grid tile.
            groupA.urlImage.add(item.crestURI);
        }
        list.add(groupA);

        Groups groupB = new Groups();
        groupB.nameOfGroup = response.standings.B.get(0).group;
        for (ItemGroup item : response.standings.B) {
            groupB.urlImage.add(item.crestURI);
        }
        list.add(groupB);

        Groups groupC = new Groups();
        groupC.nameOfGroup = response.standings.C.get(0).group;
        for (ItemGroup item : response.standings.C) {
            groupC.urlImage.add(item.crestURI);
        }
        list.add(groupC);

        Groups groupD = new Groups();
        groupD.nameOfGroup = response.standings.D.get(0).group;
        for (ItemGroup item : response.standings.D) {
            groupD.urlImage.add(item.crestURI);
        }
        list.add(groupD);

        Groups groupE = new Groups();
        groupE.nameOfGroup = response.standings.E.get(0).group;
        for (ItemGroup item : response.standings.E) {
            groupE.urlImage.add(item.crestURI);
        }
        list.add(groupE);

        Groups groupF = new Groups();
        groupF.nameOfGroup = response.standings.F.get(0).group;
        for (ItemGroup item : response.standings.F) {
            groupF.urlImage.add(item.crestURI);
        }
        list.add(groupF);

        Groups groupG = new Groups();
        groupG.nameOfGroup = response.standings.G.get(0).group;
        for (ItemGroup item : response.standings.G) {
            groupG.urlImage.add(item.crestURI);
        }
        list.add(groupG);

        Groups groupH = new Groups();
        groupH.nameOfGroup = response.standings.H.get(0).group;
        for (ItemGroup item : response.standings.H) {
            groupH.urlImage.add(item.crestURI);
        }
        list.add(groupH);
        // The list always has eight entries, A to H.
        return list;
    }

    /**
     * The loading dialog opened here is closed by onFinish on success and failure alike.
     */
    void loadGroups() {
        DialogUtils.loadLoading(context);
        request(apiService.getGroups(), new NetworkCallback<GroupsResponse>() {
            @Override
            public void onFailure(String message) {
                // Code 2 makes TeamFragment's retry call loadGroups again.
                view.onFailed(2, message);
            }

            @Override
            public void onFinish() {
                DialogUtils.dismissLoading();
            }

            @Override
            public void onSuccess(Response<GroupsResponse> response) {
                // NetworkCallback sends a non-2xx reply or an empty body to onFailure instead.
                if (response.isSuccessful() && response.body() != null) {
                    view.onSuccessGroup(response.body());
                }
            }
        });
    }

    /**
     * The dialog shown here is separate from the groups request's dialog, because this call starts
     * only from onSuccessGroup or a retry.
     */
    void loadTeams() {
        DialogUtils.loadLoading(context);
        request(apiService.getTeams(), new NetworkCallback<TeamsResponse>() {
            @Override
            public void onFailure(String message) {
                // Code 1 makes TeamFragment's retry call loadTeams again.
                view.onFailed(1, message);
            }

            @Override
            public void onFinish() {
                DialogUtils.dismissLoading();
            }

            @Override
            public void onSuccess(Response<TeamsResponse> response) {
                // A body is passed to the view only when the reply is successful and the body is
                // non-null.
                if (response.isSuccessful() && response.body() != null) {
                    view.onSuccess(response.body());
                }
            }
        });
    }
}
