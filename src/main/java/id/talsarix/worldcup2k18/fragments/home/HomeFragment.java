/*
 * Runs the home screen: news, today's matches, videos and stadiums, each in its own RecyclerView
 * filled from a HomePresenter request. The loads are chained. onViewCreated starts the news and
 * match requests. A news success starts the video request, and a match success starts the stadium
 * request, so videos and stadiums appear only after the request before them succeeds. Each success
 * callback builds a new SlimAdapter whose rows open a detail activity with values from the clicked
 * item. A failure shows a dialog whose confirm button retries the request named by the failure
 * code.
 */
package id.talsarix.worldcup2k18.fragments.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.request.RequestOptions;

import id.talsarix.worldcup2k18.R;
import id.talsarix.worldcup2k18.activities.StreamActivity;
import id.talsarix.worldcup2k18.activities.detail_news.DetailNewsActivity;
import id.talsarix.worldcup2k18.activities.detail_stadium.DetailStadiumActivity;
import id.talsarix.worldcup2k18.activities.detail_team.DetailTeamActivity;
import id.talsarix.worldcup2k18.activities.detail_video.DetailVideoActivity;
import id.talsarix.worldcup2k18.activities.list_news.ListNewsActivity;
import id.talsarix.worldcup2k18.base.GlideApp;
import id.talsarix.worldcup2k18.base.mvp.MvpFragment;
import id.talsarix.worldcup2k18.base.ui.BasePresenter;
import id.talsarix.worldcup2k18.callback.DialogCallback;
import id.talsarix.worldcup2k18.models.ItemNews;
import id.talsarix.worldcup2k18.models.VideoModel;
import id.talsarix.worldcup2k18.network.responses.MatchesResponse;
import id.talsarix.worldcup2k18.network.responses.NewsResponse;
import id.talsarix.worldcup2k18.network.responses.SearchVideoResponse;
import id.talsarix.worldcup2k18.network.responses.StadiumResponse;
import id.talsarix.worldcup2k18.utils.Helper;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

/**
 * ButterKnife fills the annotated view fields in onCreateView through HomeFragment_ViewBinding and
 * clears them again in onDestroyView. The presenter reports back through the HomeView methods
 * below.
 */
public class HomeFragment extends MvpFragment implements HomeView {
    @BindView(R.id.rvNews)
    RecyclerView rvNews;
    @BindView(R.id.rvTodayMatch)
    RecyclerView rvTodayMatch;
    @BindView(R.id.rvVideos)
    RecyclerView rvVideos;
    @BindView(R.id.cvNoMatch)
    CardView cvNoMatch;
    @BindView(R.id.rvStadiums)
    RecyclerView rvStadiums;
    private SlimAdapter adapterNews;
    private SlimAdapter adapterVideos;
    private SlimAdapter adapterTodayMatch;
    private SlimAdapter adapterStadiums;
    /**
     * Returned by ButterKnife.bind; onDestroyView uses it to null the view fields and remove the
     * click listeners.
     */
    Unbinder unbinder;

    /**
     * Cleared at the start of every onSuccessMatch, so a repeated match load does not add the same
     * fixtures twice.
     */
    private List<MatchesResponse.Fixtures> todays = new ArrayList<>();

    /**
     * All three "more" links open ListNewsActivity and differ only in the listFrom extra: "news",
     * "videos" or "stadiums".
     */
    @OnClick(R.id.tvMoreNews)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), ListNewsActivity.class);
        intent.putExtra("listFrom", "news");
        startActivity(intent);
    }

    /**
     * Delegates to newPresenter. Every cast of presenter to HomePresenter in this class depends on
     * this returning a HomePresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @OnClick(R.id.tvMoreVideos)
    public void onClickedVideos() {
        Intent intent = new Intent(getActivity(), ListNewsActivity.class);
        intent.putExtra("listFrom", "videos");
        startActivity(intent);
    }

    protected HomePresenter newPresenter() {
        return new HomePresenter(this, getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment's own view is returned and bound before
        // onViewCreated runs the first loads.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The codes 2 to 5 are the ones HomePresenter sends for news, matches, videos and stadiums;
     * any other code retries nothing. A retried news or match load that succeeds also restarts the
     * chained video or stadium load.
     */
    @Override
    public void onFailed(final int code, String message) {
        showErrorDialog(new DialogCallback() {
            @Override
            public void onClickYes() {
                // retry the request identified by the failure code
                switch (code){
                    case 2:
                        ((HomePresenter)presenter).loadNews();
                        break;

                    case 3:
                        ((HomePresenter)presenter).loadMatches();
                        break;

                    // A retry asks for page 1 again, the same page the first load used.
                    case 4:
                        ((HomePresenter)presenter).loadVideos(1);
                        break;

                    case 5:
                        ((HomePresenter)presenter).loadStadiums();
                        break;
                }
            }
        });
    }

    @Override
    public void onSuccessMatch(MatchesResponse response) {
        // The device zone ID is the target zone in every Helper.convertTimeZones call here, with
        // Europe/Moscow as the source. The zone is captured once and is also used later by the row
        // binder.
        final TimeZone tz = Calendar.getInstance().getTimeZone();
        Date d = new Date();
        // Today's date as "yyyy MMM dd" in the default locale. The comparison below ignores case,
        // so the capitalisation of the month name does not matter.
        DateFormat formater = new SimpleDateFormat("yyyy MMM dd");
        String date = formater.format(d);

        todays.clear();
        for (MatchesResponse.Fixtures fixture : response.fixtures){

            // A fixture counts as today's only when Helper.formatDate in "date" mode yields the
            // same text as the format above. If the two formats differ, no fixture matches and the
            // no-match card shows.
            String fixtureDate = Helper.formatDate(Helper.convertTimeZones("Europe/Moscow",tz.getID(), fixture.date), "date");

            if (fixtureDate.toLowerCase().equals(date.toLowerCase())){
                todays.add(fixture);
            }
        }

        // With nothing for today, the placeholder card replaces the list. The adapter is still
        // built below, with the empty list.
        if (todays.size() <= 0){
            cvNoMatch.setVisibility(View.VISIBLE);
            rvTodayMatch.setVisibility(View.GONE);
        }

        adapterTodayMatch = SlimAdapter.create().register(R.layout.item_match, new SlimInjector<MatchesResponse.Fixtures>() {
            @Override
            public void onInject(@NonNull final MatchesResponse.Fixtures data, @NonNull IViewInjector injector, int position) {
                // Date and time both come from the same converted fixture date, through
                // Helper.formatDate's "date" and "time" modes. The score reads home first:
                // goalsHomeTeam 2 and goalsAwayTeam 1 give "2 - 1". It falls back to "0 - 0"
                // unless both goal counts are set.
                injector.text(R.id.tvTeamHome, data.homeTeamName)
                        .text(R.id.tvTeamAway, data.awayTeamName)
                        .text(R.id.tvDate, Helper.formatDate(Helper.convertTimeZones("Europe/Moscow",tz.getID(), data.date), "date"))
                        .text(R.id.tvTime, Helper.formatDate(Helper.convertTimeZones("Europe/Moscow",tz.getID(), data.date), "time"))
                        .text(R.id.tvScore, (data.result.goalsAwayTeam != null && data.result.goalsHomeTeam != null) ? data.result.goalsHomeTeam +" - "+data.result.goalsAwayTeam : "0 - 0")
                        .clicked(R.id.clickHome, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The team id is the last path segment of the team link. A path
                                // "/a/b/123" splits into "", "a", "b", "123", and "123" is sent as
                                // the id_team string extra.
                                URI uri = null;
                                try {
                                    uri = new URI(data._links.homeTeam.href);
                                } catch (URISyntaxException e) {
                                    e.printStackTrace();
                                }
                                String path = uri.getPath();
                                String[] idStr = path.split("/");
                                String idTeam = idStr[idStr.length - 1];

                                Intent intent = new Intent(getActivity(), DetailTeamActivity.class);
                                intent.putExtra("id_team", idTeam);
                                startActivity(intent);
                            }
                        })
                        .clicked(R.id.clickAway, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Same id extraction as the home side, but from the away team
                                // link.
                                URI uri = null;
                                try {
                                    uri = new URI(data._links.awayTeam.href);
                                } catch (URISyntaxException e) {
                                    e.printStackTrace();
                                }
                                String path = uri.getPath();
                                String[] idStr = path.split("/");
                                String idTeam = idStr[idStr.length - 1];

                                Intent intent = new Intent(getActivity(), DetailTeamActivity.class);
                                intent.putExtra("id_team", idTeam);
                                startActivity(intent);
                            }
                        });
            }
        }).attachTo(rvTodayMatch);

        // The stadium request starts only here, so stadiums wait for a successful match response
        // rather than loading from onViewCreated.
        adapterTodayMatch.updateData(todays);
        ((HomePresenter)presenter).loadStadiums();

    }

    @Override
    public void onSuccessNews(NewsResponse response) {
        // A fresh adapter is built and attached on each response, so a retry replaces the earlier
        // adapter instead of adding a second one.
        adapterNews = SlimAdapter.create().register(R.layout.item_news, new SlimInjector<ItemNews>() {
            @Override
            public void onInject(@NonNull final ItemNews data, @NonNull IViewInjector injector, int position) {

                ImageView ivImage = injector.findViewById(R.id.ivImage);
                // Glide shows the app icon while the enclosure image loads and also when it fails.
                GlideApp.with(getActivity()).load(data.enclosure.link).apply(new RequestOptions().placeholder(R.drawable.icon).error(R.drawable.icon)).into(ivImage);
                // pubDate goes straight to Helper.formatDate; unlike match dates, it is not passed
                // through convertTimeZones first.
                injector.text(R.id.tvTitle, data.title)
                        .text(R.id.tvDate, Helper.formatDate(data.pubDate, "date"))
                        .clicked(R.id.clickNews, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The detail screen receives the item's title and link as extras.
                                Intent intent = new Intent(getActivity(), DetailNewsActivity.class);
                                intent.putExtra("titleNews", data.title);
                                intent.putExtra("urlNews", data.link);
                                startActivity(intent);
                            }
                        });
            }
        }).attachTo(rvNews);

        // Videos are requested only after news has arrived, always from page 1.
        adapterNews.updateData(response.items);
        ((HomePresenter)presenter).loadVideos(1);
    }

    @Override
    public void onSuccessVideo(SearchVideoResponse response) {
        adapterVideos = SlimAdapter.create().register(R.layout.item_video, new SlimInjector<VideoModel>() {
            @Override
            public void onInject(@NonNull final VideoModel data, @NonNull IViewInjector injector, int position) {

                ImageView ivImage = injector.findViewById(R.id.ivNews);
                // The row image is the medium thumbnail. The same URL is passed on when the row is
                // clicked.
                GlideApp.with(getActivity()).load(data.snippet.thumbnails.medium.url).apply(new RequestOptions().placeholder(R.drawable.icon).error(R.drawable.icon)).into(ivImage);
                injector.text(R.id.tvNews, data.snippet.title)
                        .clicked(R.id.clickNews, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The video id, description, title and thumbnail URL go to
                                // DetailVideoActivity as string extras.
                                Intent intent = new Intent(getActivity(), DetailVideoActivity.class);
                                intent.putExtra("videoId", data.id.videoId);
                                intent.putExtra("descYoutube", data.snippet.description);
                                intent.putExtra("titleYoutube", data.snippet.title);
                                intent.putExtra("thumbnailYoutube", data.snippet.thumbnails.medium.url);
                                startActivity(intent);
                            }
                        });
            }
        }).attachTo(rvVideos);

        adapterVideos.updateData(response.items);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Layout managers are set before the first load, so every adapter attached later already
        // has one. News and today's matches scroll vertically; stadiums and videos scroll
        // horizontally.
        rvTodayMatch.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvStadiums.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvVideos.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        ((HomePresenter)presenter).loadNews();
        ((HomePresenter)presenter).loadMatches();
    }

    @OnClick(R.id.btnStreaming)
    public void onBtnStream() {

        // A stream URL that is blank after trimming shows a toast. Otherwise StreamActivity opens;
        // the intent carries no URL.
        if (sharedPref.getStreamUrl().trim().equals("")){
            Toast.makeText(getActivity(), "Stream not available right now", Toast.LENGTH_SHORT).show();
        }else {
            if (sharedPref.getStreamUrl() != null){
                startActivity(new Intent(getActivity(), StreamActivity.class));
            }else {
                Toast.makeText(getActivity(), "Stream not available right now", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onSuccessStadium(StadiumResponse response) {
        // Stadium rows reuse the item_video layout, so they bind to the ivNews, tvNews and
        // clickNews ids.
        adapterStadiums = SlimAdapter.create().register(R.layout.item_video, new SlimInjector<StadiumResponse.StadiumModel>() {
            @Override
            public void onInject(@NonNull final StadiumResponse.StadiumModel data, @NonNull IViewInjector injector, int position) {
                ImageView ivImage = injector.findViewById(R.id.ivNews);
                GlideApp.with(getActivity()).load(data.image).apply(new RequestOptions().placeholder(R.drawable.icon).error(R.drawable.icon)).into(ivImage);
                injector.text(R.id.tvNews, data.name)
                        .clicked(R.id.clickNews, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), DetailStadiumActivity.class);
                                intent.putExtra("stadiumName", data.name);
                                intent.putExtra("cityStad", data.city);
                                // Numeric fields are turned into strings with +"", so
                                // DetailStadiumActivity receives every stadium value as a String
                                // extra. For example, a capacity of 45000 arrives as "45000".
                                intent.putExtra("stadLat", data.lat+"");
                                intent.putExtra("stadLng", data.lng+"");
                                intent.putExtra("stadImage", data.image);
                                intent.putExtra("stadCap", data.capacity+"");
                                intent.putExtra("stadBuilt", data.built+"");
                                startActivity(intent);
                            }
                        });
            }
        }).attachTo(rvStadiums);

        adapterStadiums.updateData(response.stadiums);
    }

    /**
     * Opens the full list with listFrom "stadiums".
     */
    @OnClick(R.id.tvMoreStadium)
    public void onMoreStadiumClicked() {
        Intent intent = new Intent(getActivity(), ListNewsActivity.class);
        intent.putExtra("listFrom", "stadiums");
        startActivity(intent);
    }
}
