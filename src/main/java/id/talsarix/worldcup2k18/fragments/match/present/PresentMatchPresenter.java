/*
 * Fetches the match list for PresentMatchView and shows a loading dialog for the length of the
 * request. loadMatches shows the dialog and sends apiService.getMatches() through the base class's
 * request. The callback then reports failure with code 1 or hands the body to the view. The
 * context given at construction is used only for the dialog.
 */
package id.talsarix.worldcup2k18.fragments.match.present;

import android.content.Context;

import id.talsarix.worldcup2k18.base.ui.BasePresenter;
import id.talsarix.worldcup2k18.network.NetworkCallback;
import id.talsarix.worldcup2k18.network.responses.MatchesResponse;
import id.talsarix.worldcup2k18.utils.DialogUtils;

import retrofit2.Response;

public class PresentMatchPresenter extends BasePresenter<PresentMatchView> {
    private Context context;

    public PresentMatchPresenter(PresentMatchView view, Context context) {
        this.context = context;
        attachView(view);
    }

    /**
     * The dialog opened here is closed in onFinish, not in the success or failure branch.
     */
    void loadMatches() {
        DialogUtils.loadLoading(context);
        request(apiService.getMatches(), new NetworkCallback<MatchesResponse>() {
            @Override
            public void onFailure(String message) {
                // Code 1 is passed, but PresentMatchFragment ignores the code and always retries
                // this same request.
                view.onFailed(1, message);
            }

            @Override
            public void onFinish() {
                // onFinish dismisses the dialog whether the request succeeded or failed.
                DialogUtils.dismissLoading();
            }

            @Override
            public void onSuccess(Response<MatchesResponse> response) {
                // NetworkCallback sends a non-2xx reply or an empty body to onFailure instead.
                if (response.isSuccessful() && response.body() != null) {
                    view.onSuccess(response.body());
                }
            }
        });
    }
}
