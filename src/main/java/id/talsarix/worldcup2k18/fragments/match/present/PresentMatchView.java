/*
 * Lists the callbacks PresentMatchPresenter uses to report a match load's result to its fragment.
 */
package id.talsarix.worldcup2k18.fragments.match.present;

import id.talsarix.worldcup2k18.network.responses.MatchesResponse;

public interface PresentMatchView {
    void onFailed(final int code, String message);

    void onSuccess(MatchesResponse response);
}
