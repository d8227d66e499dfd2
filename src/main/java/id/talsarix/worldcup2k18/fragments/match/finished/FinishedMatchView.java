/*
 * Callbacks through which FinishedMatchPresenter delivers the fixtures or a failure.
 */
package id.talsarix.worldcup2k18.fragments.match.finished;

import id.talsarix.worldcup2k18.network.responses.MatchesResponse;

public interface FinishedMatchView {
    void onSuccess(MatchesResponse response);

    void onFailed(int errorCode, String errorMessage);
}
