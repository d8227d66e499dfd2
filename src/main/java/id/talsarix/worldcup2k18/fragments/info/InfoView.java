/*
 * Callbacks through which InfoPresenter hands the screen either the team list or a failure.
 */
package id.talsarix.worldcup2k18.fragments.info;

import id.talsarix.worldcup2k18.network.responses.TeamsResponse;

public interface InfoView {

    void onSuccess(TeamsResponse response);

    void onFailed(int errorCode, String errorMessage);
}
