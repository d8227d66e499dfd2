/*
 * Callbacks that ListNewsPresenter makes to the activity. The onSuccess overload is chosen by the
 * response type, and the onFailed code names the list to reload.
 */
package id.talsarix.worldcup2k18.activities.list_news;

import id.talsarix.worldcup2k18.network.responses.NewsResponse;
import id.talsarix.worldcup2k18.network.responses.SearchVideoResponse;
import id.talsarix.worldcup2k18.network.responses.StadiumResponse;

public interface ListNewsView {
    void onFailed(int code, String msg);
    void onSuccess(NewsResponse response);
    void onSuccess(SearchVideoResponse response);
    void onSuccessStadium(StadiumResponse response);

}
