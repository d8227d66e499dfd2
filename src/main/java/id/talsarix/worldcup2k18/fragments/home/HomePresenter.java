/*
 * Fetches the four home-screen feeds through the inherited request helper and apiService, and
 * hands each result to the attached HomeView. Each loader shows a loading dialog and dismisses it
 * in onFinish. A failure is reported with the loader's own code (2 news, 3 matches, 4 videos, 5
 * stadiums), which HomeFragment.onFailed maps back to the same loader. Successful bodies go to the
 * matching onSuccess method. The presenter does not chain loads itself; HomeFragment starts the
 * follow-up requests.
 */
package id.talsarix.worldcup2k18.fragments.home;

import android.content.Context;

import id.talsarix.worldcup2k18.R;
import id.talsarix.worldcup2k18.base.ui.BasePresenter;
import id.talsarix.worldcup2k18.network.NetworkCallback;
import id.talsarix.worldcup2k18.network.responses.MatchesResponse;
import id.talsarix.worldcup2k18.network.responses.NewsResponse;
import id.talsarix.worldcup2k18.network.responses.SearchVideoResponse;
import id.talsarix.worldcup2k18.network.responses.StadiumResponse;
import id.talsarix.worldcup2k18.utils.DialogUtils;

import retrofit2.Response;

public class HomePresenter extends BasePresenter<HomeView> {

    /**
     * Used both to show the loading dialog and to read the api_key string resource.
     */
    private Context context;
    public HomePresenter(HomeView view, Context context) {
        this.context = context;
        // Called in the constructor, so the view is attached before any loader can run.
        super.attachView(view);
    }

    void loadNews(){
        DialogUtils.loadLoading(context);

        // Passed as a full URL rather than a fixed endpoint; the count parameter limits the feed
        // to five items.
        request(apiService.getNews("https://api.rss2json.com/v1/api.json?rss_url=https%3A%2F%2Fwww.fifa.com%2Fworldcup%2Fnews%2Frss.xml&api_key=YOUR_RSS2JSON_API_KEY&count=5"), new NetworkCallback<NewsResponse>() {
            @Override
            public void onFailure(String message) {
                view.onFailed(2, message);
            }

            @Override
            public void onFinish() {
                DialogUtils.dismissLoading();
            }

            @Override
            public void onSuccess(Response<NewsResponse> response) {
                // NetworkCallback sends a non-2xx reply or an empty body to onFailure instead.
                if (response.isSuccessful() && response.body() != null){
                    view.onSuccessNews(response.body());
                }
            }
        });
    }

    void loadVideos(int p){
        DialogUtils.loadLoading(context);

        // The query is built here: five results ordered by relevance, videos only, with the key
        // read from the api_key resource and the page p appended. HomeFragment always passes 1.
        request(apiService.getVideos("https://www.googleapis.com/youtube/v3/search?part=snippet&maxResults=5&order=relevance&type=video&q=World cup 2018&key="+ context.getResources().getString(R.string.api_key)+"&page="+p), new NetworkCallback<SearchVideoResponse>() {
            @Override
            public void onFailure(String message) {
                view.onFailed(4, message);
            }

            @Override
            public void onFinish() {
                DialogUtils.dismissLoading();
            }

            @Override
            public void onSuccess(Response<SearchVideoResponse> response) {
                if (response.isSuccessful() && response.body() != null){
                    view.onSuccessVideo(response.body());
                }
            }
        });
    }

    void loadMatches(){
        DialogUtils.loadLoading(context);

        // Uses a fixed endpoint defined in apiService. The other three loaders each pass a full
        // URL.
        request(apiService.getMatches(), new NetworkCallback<MatchesResponse>() {
            @Override
            public void onFailure(String message) {
                view.onFailed(3, message);
            }

            @Override
            public void onFinish() {
                DialogUtils.dismissLoading();
            }

            @Override
            public void onSuccess(Response<MatchesResponse> response) {
                if (response.isSuccessful() && response.body() != null){
                    view.onSuccessMatch(response.body());
                }
            }
        });
    }

    void loadStadiums(){
        DialogUtils.loadLoading(context);

        // Fetched by full URL; a non-empty body reaches onSuccessStadium with its stadiums list.
        request(apiService.getStadiums("http://worldcup-data.example/worldcup2k18/stadium.json"), new NetworkCallback<StadiumResponse>() {
            @Override
            public void onFailure(String message) {
                view.onFailed(5, message);
            }

            @Override
            public void onFinish() {
                DialogUtils.dismissLoading();
            }

            @Override
            public void onSuccess(Response<StadiumResponse> response) {
                if (response.isSuccessful() && response.body() != null){
                    view.onSuccessStadium(response.body());
                }
            }
        });
    }
}
