/*
 * Callbacks through which MatchesPresenter delivers the fixtures or a failure.
 */
package id.talsarix.worldcup2k18.fragments.match;

import id.talsarix.worldcup2k18.network.responses.MatchesResponse;

public interface MatchesView {
    void onSuccess(MatchesResponse response);

    void onFailed(int errorCode, String errorMessage);
}
