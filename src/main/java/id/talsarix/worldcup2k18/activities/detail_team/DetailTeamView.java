package id.talsarix.worldcup2k18.activities.detail_team;

import id.talsarix.worldcup2k18.network.responses.TeamsResponse;

/**
 * Callbacks from DetailTeamPresenter once the team request ends.
 */
public interface DetailTeamView {
    void onFailed(int code, String message);

    void onSuccess(TeamsResponse.ItemModel team);
}
