/*
 * Shows one of three lists (news, videos or stadiums) in a single RecyclerView, chosen by the
 * "listFrom" intent extra that onCreate reads. onCreate sets the toolbar title and asks the
 * presenter for the matching list. The presenter answers through one of three success callbacks or
 * through onFailed. Each success callback builds a new SlimAdapter on the shared item_news_video
 * row layout, attaches it to rvNews and passes it the items. A tap on a row opens the matching
 * detail screen with that row's data as extras. An interstitial ad is requested at the end of
 * onCreate and shown as soon as it loads.
 */
package id.talsarix.worldcup2k18.activities.list_news;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import id.talsarix.worldcup2k18.R;
import id.talsarix.worldcup2k18.activities.detail_news.DetailNewsActivity;
import id.talsarix.worldcup2k18.activities.detail_stadium.DetailStadiumActivity;
import id.talsarix.worldcup2k18.activities.detail_video.DetailVideoActivity;
import id.talsarix.worldcup2k18.base.GlideApp;
import id.talsarix.worldcup2k18.base.mvp.MvpActivity;
import id.talsarix.worldcup2k18.callback.DialogCallback;
import id.talsarix.worldcup2k18.models.ItemNews;
import id.talsarix.worldcup2k18.models.VideoModel;
import id.talsarix.worldcup2k18.network.responses.NewsResponse;
import id.talsarix.worldcup2k18.network.responses.SearchVideoResponse;
import id.talsarix.worldcup2k18.network.responses.StadiumResponse;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public class ListNewsActivity extends MvpActivity<ListNewsPresenter> implements ListNewsView {

    /**
     * Filled by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.rvNews)
    RecyclerView rvNews;
    /**
     * Replaced by every success callback, so the list shown is the one from the latest response.
     */
    private SlimAdapter adapterNews;
    /**
     * "news" or "videos" select those lists, and any other value means stadiums, both for the
     * title and for the load.
     */
    private String fromWhere;
    private InterstitialAd mInterstitialAd;
    /**
     * The ad is shown from onAdLoaded, so it appears whenever loading finishes rather than at a
     * fixed point in the screen's flow.
     */
    private void setmInterstitialAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.detail_interstitial));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }

        });
    }

    private void showInterstitial() {
        // show() is called only for a loaded ad; when reached from onAdLoaded this check passes.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    @Override
    protected ListNewsPresenter createPresenter() {
        // The activity serves as both the view and the Context the presenter needs for the loading
        // dialog and string resources.
        return new ListNewsPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_news);
        // Has to follow setContentView so that rvNews can be found, and has to come before the
        // next line uses rvNews.
        ButterKnife.bind(this);
        rvNews.setLayoutManager(new LinearLayoutManager(this));
        fromWhere = getIntent().getStringExtra("listFrom");
        // For example, "videos" gives the title "Videos", while "stadium" or any other unknown
        // value gives "Stadiums".
        setupToolbar(R.id.toolbar, fromWhere.equals("news") ? "News" : fromWhere.equals("videos") ? "Videos" : "Stadiums", true, R.drawable.ic_arrow_back_white_24dp);
        if (fromWhere.equals("news")) {
            presenter.loadNews();
        } else if (fromWhere.equals("videos")) {
            // Videos always start at page 1, and the retry in onFailed asks for the same page.
            presenter.loadVideos(1);
        } else {
            presenter.loadStadiums();
        }
        setmInterstitialAd();
    }

    @Override
    public void onFailed(int errorCode, String message) {
        // Choosing Yes reloads the list that errorCode names: the presenter sends 1 for news, 2
        // for videos and 3 for stadiums. Any other code closes the dialog without reloading.
        showErrorDialog(new DialogCallback() {
            @Override
            public void onClickYes() {
                switch (errorCode) {
                    case 1:
                        presenter.loadNews();
                        break;
                    case 2:
                        presenter.loadVideos(1);
                        break;
                    case 3:
                        presenter.loadStadiums();
                        break;
                }


            }
        });
    }

    @Override
    public void onSuccess(NewsResponse response) {
        adapterNews = SlimAdapter.create().register(R.layout.item_news_video, new SlimInjector<ItemNews>() {
            @Override
            public void onInject(ItemNews news, IViewInjector ivi, int i) {
                ImageView ivNewsVideo = ivi.findViewById(R.id.ivNewsVideo);
                // The row image comes from the item's enclosure link and the title from its title.
                GlideApp.with(ListNewsActivity.this).load(news.enclosure.link).into(ivNewsVideo);
                // The detail screen receives only the headline and the article link, as
                // "titleNews" and "urlNews".
                ivi.text(R.id.tvTitle, news.title).clicked(R.id.clickNews, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(ListNewsActivity.this, DetailNewsActivity.class);
                        intent.putExtra("titleNews", news.title);
                        intent.putExtra("urlNews", news.link);
                        startActivity(intent);

                    }
                });
            }
        }).attachTo(rvNews);
        adapterNews.updateData(response.items);


    }

    @Override
    public void onSuccess(SearchVideoResponse response) {
        adapterNews = SlimAdapter.create().register(R.layout.item_news_video, new SlimInjector<VideoModel>() {
            @Override
            public void onInject(VideoModel videoModel, IViewInjector ivi, int i) {
                ImageView ivNewsVideo = ivi.findViewById(R.id.ivNewsVideo);
                // The same medium thumbnail URL is also passed as "thumbnailYoutube", so the
                // detail screen can show the image seen in the list.
                GlideApp.with(ListNewsActivity.this).load(videoModel.snippet.thumbnails.medium.url).into(ivNewsVideo);
                ivi.text(R.id.tvTitle, videoModel.snippet.title).clicked(R.id.clickNews, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(ListNewsActivity.this, DetailVideoActivity.class);
                        // The detail screen gets the video id along with the description, title
                        // and thumbnail taken from the search snippet.
                        intent.putExtra("videoId", videoModel.id.videoId);
                        intent.putExtra("descYoutube", videoModel.snippet.description);
                        intent.putExtra("titleYoutube", videoModel.snippet.title);
                        intent.putExtra("thumbnailYoutube", videoModel.snippet.thumbnails.medium.url);
                        startActivity(intent);
                    }
                });
            }
        }).attachTo(rvNews);
        adapterNews.updateData(response.items);

    }

    @Override
    public void onSuccessStadium(StadiumResponse response) {
        adapterNews = SlimAdapter.create().register(R.layout.item_news_video, new SlimInjector<StadiumResponse.StadiumModel>() {
            @Override
            public void onInject(StadiumResponse.StadiumModel stadiumModel, IViewInjector ivi, int i) {
                ImageView ivNewsVideo = ivi.findViewById(R.id.ivNewsVideo);
                GlideApp.with(ListNewsActivity.this).load(stadiumModel.image).into(ivNewsVideo);
                ivi.text(R.id.tvTitle, stadiumModel.name).clicked(R.id.clickNews, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(ListNewsActivity.this, DetailStadiumActivity.class);
                        intent.putExtra("stadiumName", stadiumModel.name);
                        intent.putExtra("cityStad", stadiumModel.city);
                        // Joining with "" turns lat, lng, capacity and built into String extras
                        // whatever their field types are. For example, a capacity of 45000 is sent
                        // as "45000", so the receiving screen has to read these four values as
                        // strings.
                        intent.putExtra("stadLat", stadiumModel.lat+"");
                        intent.putExtra("stadLng", stadiumModel.lng+"");
                        intent.putExtra("stadImage", stadiumModel.image);
                        intent.putExtra("stadCap", stadiumModel.capacity+"");
                        intent.putExtra("stadBuilt", stadiumModel.built+"");

                        startActivity(intent);
                    }
                });
            }
        }).attachTo(rvNews);
        // Stadium rows come from response.stadiums, while the other two lists use response.items.
        adapterNews.updateData(response.stadiums);
    }
}
