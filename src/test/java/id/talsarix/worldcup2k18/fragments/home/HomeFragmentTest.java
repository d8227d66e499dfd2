/*
 * Exercises the home tab of MainActivity: news rows and their dates, today's matches, the video
 * and stadium rows, the links to the full lists, and the stream button. Most tests start on the
 * shared DATA set. The today test copies that set into a temporary folder and rewrites one
 * kick-off so it falls on the current day. Clicks go through tap or click, and each started screen
 * is fetched with next, which also checks its class.
 */
package id.talsarix.worldcup2k18.fragments.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import id.talsarix.worldcup2k18.Hosted;
import id.talsarix.worldcup2k18.R;
import id.talsarix.worldcup2k18.activities.MainActivity;
import id.talsarix.worldcup2k18.activities.StreamActivity;
import id.talsarix.worldcup2k18.activities.detail_news.DetailNewsActivity;
import id.talsarix.worldcup2k18.activities.detail_stadium.DetailStadiumActivity;
import id.talsarix.worldcup2k18.activities.detail_team.DetailTeamActivity;
import id.talsarix.worldcup2k18.activities.detail_video.DetailVideoActivity;
import id.talsarix.worldcup2k18.activities.list_news.ListNewsActivity;
import id.talsarix.worldcup2k18.data.SharedPref;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowToast;

public class HomeFragmentTest extends Hosted {

    /**
     * Gives the today test its own writable copy of the data; JUnit deletes the folder after each
     * test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void newsRowShowsItsDateAndOpensTheNewsDetail() throws Exception {
        MainActivity activity = start(DATA);
        RecyclerView news = activity.findViewById(R.id.rvNews);
        // The row shows the article's timestamp reformatted to year, short month name and day.
        assertEquals("2018 Jun 14", rows(news, R.id.tvDate).get(0));
        click(news, 1, R.id.clickNews);
        DetailNewsActivity detail = next(activity, DetailNewsActivity.class);
        // The detail gets the tapped row's title and URL as intent extras. Reading the intent
        // shows that the second row, not the first, was opened.
        assertEquals("Late header settles a tight game", detail.getIntent().getStringExtra("titleNews"));
        assertEquals("http://127.0.0.1:9/news/2.html", detail.getIntent().getStringExtra("urlNews"));
    }

    @Test
    public void todaysMatchesAreThoseKickingOffToday() throws Exception {
        File data = folder.getRoot();
        // Every file is copied, so the server sees the same set except for the rewritten fixtures.
        for (File file : DATA.listFiles()) {
            Files.copy(file.toPath(), new File(data, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // Kick-off times are Moscow wall-clock times: now in Moscow is today on this device.
        SimpleDateFormat moscow = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        moscow.setTimeZone(TimeZone.getTimeZone("Europe/Moscow"));
        String fixtures = new String(Files.readAllBytes(new File(DATA, "fixtures.json").toPath()), "UTF-8");
        // Only the kick-off equal to that literal string is replaced. If fixtures.json no longer
        // holds it, nothing changes, the today list stays empty, and the assertions below fail by
        // timing out.
        Files.write(new File(data, "fixtures.json").toPath(),
                fixtures.replace("2018-06-19T18:00:00Z", moscow.format(new Date())).getBytes("UTF-8"));

        MainActivity activity = start(data);
        RecyclerView today = activity.findViewById(R.id.rvTodayMatch);
        // The rewritten fixture is the only one that falls today, Russia at home against Egypt, so
        // the no-match card must be hidden.
        assertEquals(Arrays.asList("Russia"), rows(today, R.id.tvTeamHome));
        assertEquals("Egypt", rows(today, R.id.tvTeamAway).get(0));
        assertEquals(View.GONE, activity.findViewById(R.id.cvNoMatch).getVisibility());
        // The home fragment is the first in the manager. After remake its view is built again, so
        // the list is looked up afresh and must still show the one row, not a doubled one.
        remake((HomeFragment) activity.getSupportFragmentManager().getFragments().get(0));
        today = activity.findViewById(R.id.rvTodayMatch);
        assertEquals(Arrays.asList("Russia"), rows(today, R.id.tvTeamHome));
        click(today, 0, R.id.clickAway);
        // clickAway on today's row opens the away team, whose id in the data is 803.
        assertEquals("803", next(activity, DetailTeamActivity.class).getIntent().getStringExtra("id_team"));
    }

    @Test
    public void noMatchCardWhenNoneIsToday() throws Exception {
        MainActivity activity = start(DATA);
        // With the shared data no fixture falls today. The card is polled because it is shown only
        // once the fixtures have been answered.
        until(() -> activity.findViewById(R.id.cvNoMatch).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rvTodayMatch).getVisibility());
    }

    @Test
    public void videosLoadAfterNewsAndStadiumsAfterMatches() throws Exception {
        MainActivity activity = start(DATA);
        RecyclerView videos = activity.findViewById(R.id.rvVideos);
        RecyclerView stadiums = activity.findViewById(R.id.rvStadiums);
        assertEquals("World Cup 2018: opening match highlights", rows(videos, R.id.tvNews).get(0));
        assertEquals("Luzhniki Stadium", rows(stadiums, R.id.tvNews).get(0));
        List<String> paths = new ArrayList<>();
        // getRequestCount counts every request the server received, and takeRequest returns them
        // in arrival order, so a path's index in paths is its place in that order.
        for (int i = server.getRequestCount(); i > 0; i--) {
            paths.add(server.takeRequest().getRequestUrl().encodedPath());
        }
        // The video search must come after the news answer, and the stadium file after the
        // fixtures.
        assertTrue(paths.indexOf("/v1/api.json") < paths.indexOf("/youtube/v3/search"));
        assertTrue(paths.indexOf("/v1/competitions/467/fixtures") < paths.indexOf("/worldcup2k18/stadium.json"));

        click(videos, 0, R.id.clickNews);
        DetailVideoActivity video = next(activity, DetailVideoActivity.class);
        assertEquals("vid00000001", video.getIntent().getStringExtra("videoId"));
        // Row 1 is tapped for stadiums to show that the tapped row's name is passed, not the first
        // row's.
        click(stadiums, 1, R.id.clickNews);
        DetailStadiumActivity stadium = next(activity, DetailStadiumActivity.class);
        assertEquals("Saint Petersburg Stadium", stadium.getIntent().getStringExtra("stadiumName"));
    }

    @Test
    public void moreLinksOpenTheFullListsWithTheirTitles() throws Exception {
        MainActivity activity = start(DATA);
        int[] links = {R.id.tvMoreNews, R.id.tvMoreVideos, R.id.tvMoreStadium};
        String[] titles = {"News", "Videos", "Stadiums"};
        // Full-list sizes from the data. News and videos hold more rows than the home lists show,
        // so these lists are loaded on their own.
        int[] counts = {7, 6, 4};
        Class<?>[] details = {DetailNewsActivity.class, DetailVideoActivity.class, DetailStadiumActivity.class};
        for (int i = 0; i < links.length; i++) {
            tap(activity.findViewById(links[i]));
            ListNewsActivity list = next(activity, ListNewsActivity.class);
            assertEquals(titles[i], list.getSupportActionBar().getTitle());
            RecyclerView rows = list.findViewById(R.id.rvNews);
            rows(rows, R.id.tvTitle);
            assertEquals(counts[i], rows.getAdapter().getItemCount());
            click(rows, 0, R.id.clickNews);
            // Each detail is checked only for its class, which next asserts. The next link is
            // tapped on the same home activity, which stays alive because launch keeps every
            // controller until close.
            next(list, details[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void streamButtonNeedsAStoredUrl() throws Exception {
        MainActivity activity = start(DATA);
        // Without a stored URL the tap only shows a toast and starts nothing, which the next two
        // lines check.
        tap(activity.findViewById(R.id.btnStreaming));
        assertEquals("Stream not available right now", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // commit writes before returning, so the next tap reads this URL under
        // SharedPref.STREAM_URL in the default preferences.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString(SharedPref.STREAM_URL, "http://127.0.0.1:9/live.html").commit();
        tap(activity.findViewById(R.id.btnStreaming));
        StreamActivity stream = next(activity, StreamActivity.class);
        WebView web = stream.findViewById(R.id.wvStream);
        assertEquals("http://127.0.0.1:9/live.html", shadowOf(web).getLastLoadedUrl());
        // The progress text stays visible until the page-finished callback, which the test calls
        // itself through the shadow client.
        assertEquals(View.VISIBLE, stream.findViewById(R.id.tvProgress).getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, "http://127.0.0.1:9/live.html");
        assertEquals(View.GONE, stream.findViewById(R.id.tvProgress).getVisibility());
    }
}
