/*
 * Fetches all matches for the matches screen and passes them to a MatchesView, with a loading
 * dialog shown during the request. The constructor keeps the context for the dialog and attaches
 * the view through BasePresenter, which supplies view, request and apiService. Attaching first
 * means loadMatches always has a view to call back.
 */
package id.talsarix.worldcup2k18.fragments.match;

import android.content.Context;

import id.talsarix.worldcup2k18.base.ui.BasePresenter;
import id.talsarix.worldcup2k18.network.NetworkCallback;
import id.talsarix.worldcup2k18.network.responses.MatchesResponse;
import id.talsarix.worldcup2k18.utils.DialogUtils;

import retrofit2.Response;

public class MatchesPresenter extends BasePresenter<MatchesView> {

    private Context context;

    /**
     * Constructor
     * @param view the view
     * @param context with view's context
     */
    public MatchesPresenter(MatchesView view, Context context) {
        this.context = context;

        super.attachView(view);
    }

    void loadMatches() {
        // Opened here and closed in onFinish, so the dialog covers the whole request.
        DialogUtils.loadLoading(context);
        request(apiService.getMatches(), new NetworkCallback<MatchesResponse>() {
            @Override
            public void onSuccess(Response<MatchesResponse> response) {
                // NetworkCallback sends a non-2xx reply or an empty body to onFailure instead.
                if (response.isSuccessful() && response.body() != null) {
                    view.onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(String error) {
                // Every failure uses error code 1; only the message tells one failure from
                // another.
                view.onFailed(1, error);
            }

            @Override
            public void onFinish() {
                DialogUtils.dismissLoading();
            }
        });
    }
}
