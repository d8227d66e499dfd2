/*
 * Callbacks HomePresenter uses to hand results to the home screen: one per kind of successful
 * response, plus onFailed, whose integer code names the request that failed.
 */
package id.talsarix.worldcup2k18.fragments.home;

import id.talsarix.worldcup2k18.network.responses.MatchesResponse;
import id.talsarix.worldcup2k18.network.responses.NewsResponse;
import id.talsarix.worldcup2k18.network.responses.SearchVideoResponse;
import id.talsarix.worldcup2k18.network.responses.StadiumResponse;

public interface HomeView {
    void onFailed(int code, String message);
    void onSuccessMatch(MatchesResponse matchesResponse);
    void onSuccessNews(NewsResponse response);
    void onSuccessVideo(SearchVideoResponse response);
    void onSuccessStadium(StadiumResponse response);
}
