/*
 * Opens each detail screen the way a user does. ListNewsActivity is launched with a listFrom
 * extra, its first row is tapped, and next picks up the started activity with the intent that row
 * built. Each test checks the fields the detail shows from that intent, then closes the screen or
 * starts the next one. The WebView and the map are driven through their Robolectric shadows: the
 * test calls the page-finished callback itself and reads the recorded markers.
 */
package id.talsarix.worldcup2k18.activities.list_news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;

import id.talsarix.worldcup2k18.Hosted;
import id.talsarix.worldcup2k18.R;
import id.talsarix.worldcup2k18.activities.detail_news.DetailNewsActivity;
import id.talsarix.worldcup2k18.activities.detail_stadium.DetailStadiumActivity;
import id.talsarix.worldcup2k18.activities.detail_video.DetailVideoActivity;
import id.talsarix.worldcup2k18.host.DataStandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The detail screens, each opened from the first row of its full list.
 */
public class DetailScreensTest extends Hosted {

    /**
     * listFrom picks which list the screen shows; the tests below pass "news", "videos" and
     * "stadiums".
     */
    private <T extends Activity> T openFirst(String listFrom, Class<T> type) throws Exception {
        serve(new DataStandIn(DATA));
        ListNewsActivity list = launch(ListNewsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ListNewsActivity.class).putExtra("listFrom", listFrom));
        RecyclerView rows = list.findViewById(R.id.rvNews);
        // The returned texts are ignored: the call only waits until the first row is on screen, so
        // click has a child to find.
        rows(rows, R.id.tvTitle);
        click(rows, 0, R.id.clickNews);
        // next asserts that the started intent targets type, so a row that opens the wrong screen
        // fails here rather than later.
        return next(list, type);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void newsDetailLoadsTheArticleAndCloses() throws Exception {
        DetailNewsActivity news = openFirst("news", DetailNewsActivity.class);
        assertEquals("Hosts open with a five-goal win", text(news, R.id.title));
        assertEquals("http://127.0.0.1:9/news/1.html", text(news, R.id.link));
        WebView web = news.findViewById(R.id.wvNews);
        assertEquals("http://127.0.0.1:9/news/1.html", shadowOf(web).getLastLoadedUrl());
        // The shadow only records the loaded URL, so the test calls onPageFinished itself to reach
        // the code that hides the loading bar.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, news.findViewById(R.id.pbLoading).getVisibility());
        tap(news.findViewById(R.id.ivCloseWeb));
        // Closing the web view finishes the whole activity rather than hiding a panel.
        assertTrue(news.isFinishing());
    }

    @Test
    public void videoDetailShowsTheVideoAndATapPlaysIt() throws Exception {
        DetailVideoActivity video = openFirst("videos", DetailVideoActivity.class);
        assertEquals("World Cup 2018: opening match highlights", video.getSupportActionBar().getTitle());
        assertEquals("World Cup 2018: opening match highlights", text(video, R.id.tvTitle));
        assertEquals("Russia against Saudi Arabia at the World Cup 2018 in Moscow.", text(video, R.id.tvDescription));
        tap(video.findViewById(R.id.ivThumbnail));
        // The thumbnail starts a view action outside the app rather than another screen of it, so
        // only the action and the end of the data URL are checked.
        Intent play = shadowOf(video).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertTrue(play.getDataString().endsWith("watch?v=vid00000001"));
    }

    @Test
    public void stadiumDetailShowsItsFactsAndAMarker() throws Exception {
        DetailStadiumActivity stadium = openFirst("stadiums", DetailStadiumActivity.class);
        assertEquals("Luzhniki Stadium", stadium.getSupportActionBar().getTitle());
        assertEquals("Located in Moscow", text(stadium, R.id.tvLocation));
        assertEquals("Capacity 78011 audiences", text(stadium, R.id.tvCapacity));
        assertEquals("Built in 1956", text(stadium, R.id.tvBuilt));
        // A one-slot array lets the lambda hand the map out. The read on the next line relies on
        // getMapAsync calling back before it returns, as it does under the shadow here.
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) stadium.getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(googleMap -> map[0] = googleMap);
        MarkerOptions marker = map[0].markers.get(0);
        assertEquals("Luzhniki Stadium", marker.getTitle());
        // Latitude and longitude are compared as doubles with a 1e-9 tolerance, so the values in
        // the data must parse to these numbers.
        assertEquals(55.715765, marker.getPosition().latitude, 1e-9);
        assertEquals(37.553767, marker.getPosition().longitude, 1e-9);
        // The home item is the action bar's up arrow, and clicking it must finish the stadium
        // screen.
        shadowOf(stadium).clickMenuItem(android.R.id.home);
        assertTrue(stadium.isFinishing());
    }
}
