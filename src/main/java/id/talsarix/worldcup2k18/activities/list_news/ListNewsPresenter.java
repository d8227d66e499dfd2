/*
 * The three loaders follow one pattern. Each builds its request and passes it with a
 * NetworkCallback to the inherited request method. Each then forwards a non-null body to the
 * view's success method for that type, or reports a failure to onFailed with a fixed code: 1 for
 * news, 2 for videos and 3 for stadiums. ListNewsActivity uses that code to choose which loader to
 * retry.
 */
package id.talsarix.worldcup2k18.activities.list_news;

import android.content.Context;

import id.talsarix.worldcup2k18.R;
import id.talsarix.worldcup2k18.base.ui.BasePresenter;
import id.talsarix.worldcup2k18.network.NetworkCallback;
import id.talsarix.worldcup2k18.network.responses.NewsResponse;
import id.talsarix.worldcup2k18.network.responses.SearchVideoResponse;
import id.talsarix.worldcup2k18.network.responses.StadiumResponse;
import id.talsarix.worldcup2k18.utils.DialogUtils;

import retrofit2.Response;

/**
 * Loads each list and reports the result to ListNewsView. Every load shows the loading dialog
 * first, and onFinish is the only place it is hidden.
 */
public class ListNewsPresenter extends BasePresenter<ListNewsView> {
    /**
     * Used to show the loading dialog and to read the api_key string resource.
     */
    private Context context;

    public ListNewsPresenter(ListNewsView view, Context context) {
        this.context = context;
        // The callbacks below reach the activity through the inherited view field set by this
        // call.
        super.attachView(view);
    }

    void loadNews() {
        DialogUtils.loadLoading(context);
        // Asks an RSS-to-JSON service for the news feed, and the reply is parsed into
        // NewsResponse.
        request(apiService.getNews("https://api.rss2json.com/v1/api.json?rss_url=https%3A%2F%2Fwww.fifa.com%2Fworldcup%2Fnews%2Frss.xml&api_key=YOUR_RSS2JSON_API_KEY"), new NetworkCallback<NewsResponse>() {
            @Override
            public void onSuccess(Response<NewsResponse> response) {
                // NetworkCallback sends a non-2xx reply or an empty body to onFailure instead.
                if (response.isSuccessful()) {
                    // When the body is null, this branch passes nothing to the view.
                    if (response.body() != null)
                        view.onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(String message) {
                // Code 1 makes the retry dialog call loadNews again.
                view.onFailed(1, message);
            }

            @Override
            public void onFinish() {
                DialogUtils.dismissLoading();
            }
        });
    }

    void loadVideos(int page) {
        DialogUtils.loadLoading(context);
        // The URL is built by hand: the key comes from R.string.api_key, the search terms are
        // fixed, at most 25 results are asked for, and the page number is appended as given.
        String urls = "https://www.googleapis.com/youtube/v3/search?part=snippet&maxResults=25&order=relevance&type=video&q=World cup 2018&key=" + context.getResources().getString(R.string.api_key) + "&page=" + page;
        request(apiService.getVideos(urls), new NetworkCallback<SearchVideoResponse>() {
            @Override
            public void onSuccess(Response<SearchVideoResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null)
                        view.onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(String message) {
                // Code 2 makes the retry dialog call loadVideos(1).
                view.onFailed(2, message);
            }

            @Override
            public void onFinish() {
                DialogUtils.dismissLoading();

            }
        });

    }

    void loadStadiums() {
        DialogUtils.loadLoading(context);
        String url = "http://stadium-host.example/worldcup2k18/stadium.json";
        request(apiService.getStadiums(url), new NetworkCallback<StadiumResponse>() {
            @Override
            public void onSuccess(Response<StadiumResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null)
                        view.onSuccessStadium(response.body());
                }
            }

            @Override
            public void onFailure(String message) {
                // Code 3 makes the retry dialog call loadStadiums again.
                view.onFailed(3, message);

            }

            @Override
            public void onFinish() {
                DialogUtils.dismissLoading();
            }
        });
    }
}
