/*
 * Loads a team's player list for a TeamPlayerView. A loading dialog is shown before the request
 * and dismissed in onFinish. A usable body goes to view.onSuccess, and a failure reaches
 * view.onFailed with code 1.
 */
package id.talsarix.worldcup2k18.fragments.team_players;

import android.content.Context;

import id.talsarix.worldcup2k18.base.ui.BasePresenter;
import id.talsarix.worldcup2k18.network.NetworkCallback;
import id.talsarix.worldcup2k18.network.responses.PlayersResponse;
import id.talsarix.worldcup2k18.utils.DialogUtils;

import retrofit2.Response;

public class TeamPlayerPresenter extends BasePresenter<TeamPlayerView> {

    private Context context;

    public TeamPlayerPresenter(TeamPlayerView view, Context context) {
        // The context is kept only for showing the loading dialog.
        this.context = context;
        super.attachView(view);
    }

    /**
     * Package-private, so it can only be called from this package, such as from the fragment.
     */
    void loadPlayers(String url){
        DialogUtils.loadLoading(context);
        request(apiService.getTeamPlayer(url), new NetworkCallback<PlayersResponse>() {
            @Override
            public void onFailure(String message) {
                // Every failure passes the fixed code 1 along with the message.
                view.onFailed(1,message);
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened at the start of loadPlayers.
                DialogUtils.dismissLoading();
            }

            @Override
            public void onSuccess(Response<PlayersResponse> response) {
                // NetworkCallback sends a non-2xx reply or an empty body to onFailure instead.
                if (response.isSuccessful() && response.body() != null){
                    view.onSuccess(response.body());
                }
            }
        });
    }

}
