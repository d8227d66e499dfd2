/*
 * Loads one team for a DetailTeamView. It shows the shared loading dialog, sends the request
 * through BasePresenter.request, and passes either the body or the failure message to the view.
 * The constructor attaches the view, so loadTeam can be called right after creation.
 */
package id.talsarix.worldcup2k18.activities.detail_team;

import android.content.Context;

import id.talsarix.worldcup2k18.base.ui.BasePresenter;
import id.talsarix.worldcup2k18.network.NetworkCallback;
import id.talsarix.worldcup2k18.network.responses.TeamsResponse;
import id.talsarix.worldcup2k18.utils.DialogUtils;

import retrofit2.Response;

public class DetailTeamPresenter extends BasePresenter<DetailTeamView> {

    /**
     * Used only to show the loading dialog.
     */
    private Context context;

    public DetailTeamPresenter(DetailTeamView view, Context context) {
        this.context = context;
        attachView(view);
    }

    void loadTeam(String idTeam) {
        DialogUtils.loadLoading(context);
        request(apiService.getDetailTeam(idTeam), new NetworkCallback<TeamsResponse.ItemModel>() {
            @Override
            public void onFailure(String message) {
                // Code 1 is the only code this presenter sends.
                view.onFailed(1, message);
            }

            @Override
            public void onFinish() {
                // Closes the dialog that loadTeam opened.
                DialogUtils.dismissLoading();
            }

            @Override
            public void onSuccess(Response<TeamsResponse.ItemModel> response) {
                // From this branch, only a successful response that has a body reaches the view.
                if (response.isSuccessful() && response.body() != null) {
                    view.onSuccess(response.body());
                }
            }
        });
    }
}
