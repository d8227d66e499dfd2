/*
 * Declares the callbacks TeamPresenter uses to return team and group results or a failure code.
 */
package id.talsarix.worldcup2k18.fragments.team;

import id.talsarix.worldcup2k18.network.responses.GroupsResponse;
import id.talsarix.worldcup2k18.network.responses.TeamsResponse;

public interface TeamView {
    /**
     * code is 1 for a failed teams request and 2 for a failed groups request.
     */
    void onFailed(final int code, String message);

    void onSuccess(TeamsResponse response);

    void onSuccessGroup(GroupsResponse response);
}
