/*
 * Callbacks that hand a loaded match list or a failure back.
 */
package id.talsarix.worldcup2k18.fragments.team_match;

import id.talsarix.worldcup2k18.network.responses.MatchesResponse;

public interface TeamMatchView {
    void onFailed(int code, String message);
    void onSuccess(MatchesResponse response);
}
