/*
 * Loads a team's match list for a TeamMatchView. A loading dialog is opened before the request and
 * dismissed in onFinish. A usable body goes to view.onSuccess, and a failure goes to view.onFailed
 * with code 1.
 */
package id.talsarix.worldcup2k18.fragments.team_match;

import android.content.Context;

import id.talsarix.worldcup2k18.base.ui.BasePresenter;
import id.talsarix.worldcup2k18.network.NetworkCallback;
import id.talsarix.worldcup2k18.network.responses.MatchesResponse;
import id.talsarix.worldcup2k18.utils.DialogUtils;

import retrofit2.Response;

public class TeamMatchPresenter extends BasePresenter<TeamMatchView> {

    private Context context;

    public TeamMatchPresenter(TeamMatchView view, Context context) {
        // The context is kept only for showing the loading dialog.
        this.context = context;
        super.attachView(view);
    }

    /**
     * Package-private, so only classes in this package, such as the fragment, can start a load.
     */
    void loadTeamMatch(String url){
        DialogUtils.loadLoading(context);
        request(apiService.getTeamMatch(url), new NetworkCallback<MatchesResponse>() {
            @Override
            public void onFailure(String message) {
                // Every failure reports the fixed code 1 together with the callback's message.
                view.onFailed(1,message);
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened at the start of loadTeamMatch.
                DialogUtils.dismissLoading();
            }

            @Override
            public void onSuccess(Response<MatchesResponse> response) {
                // NetworkCallback sends a non-2xx reply or an empty body to onFailure instead.
                if (response.isSuccessful() && response.body() != null){
                    view.onSuccess(response.body());
                }
            }
        });
    }

}
