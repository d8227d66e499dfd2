/*
 * Fetches all matches for the finished-matches list and passes them to a FinishedMatchView, which
 * does the filtering itself. The constructor keeps the context for the loading dialog and attaches
 * the view through BasePresenter, which supplies view, request and apiService. The fragment calls
 * loadMatches both for the first load and for each retry from its error dialog.
 */
package id.talsarix.worldcup2k18.fragments.match.finished;

import android.content.Context;

import id.talsarix.worldcup2k18.base.ui.BasePresenter;
import id.talsarix.worldcup2k18.network.NetworkCallback;
import id.talsarix.worldcup2k18.network.responses.MatchesResponse;
import id.talsarix.worldcup2k18.utils.DialogUtils;

import retrofit2.Response;

public class FinishedMatchPresenter extends BasePresenter<FinishedMatchView> {

    private Context context;

    /**
     * Constructor
     * @param view the view
     * @param context with view's context
     */
    public FinishedMatchPresenter(FinishedMatchView view, Context context) {
        this.context = context;

        super.attachView(view);
    }

    /**
     * Load matches data
     */
    void loadMatches() {
        // The dialog opens before the request starts; onFinish closes it.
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
                // Every failure is reported with code 1, and the fragment ignores both arguments
                // when it offers a retry.
                view.onFailed(1, error);
            }

            @Override
            public void onFinish() {
                DialogUtils.dismissLoading();
            }
        });
    }
}
