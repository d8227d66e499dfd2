/*
 * Callbacks that hand a loaded player list or a failure back.
 */
package id.talsarix.worldcup2k18.fragments.team_players;

import id.talsarix.worldcup2k18.network.responses.PlayersResponse;

public interface TeamPlayerView {
    void onFailed(int code, String message);
    void onSuccess(PlayersResponse response);
}
