/*
 * Starts MainActivity on the shared DATA set and checks the four tab titles in order. It then
 * waits for the three home lists to fill and compares their sizes with the rows in that data. The
 * lists fill only after the server answers, so every check runs after rows or until has run the
 * main looper.
 */
package id.talsarix.worldcup2k18.activities;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import id.talsarix.worldcup2k18.Hosted;
import id.talsarix.worldcup2k18.R;

import java.util.Arrays;

import org.junit.Test;

public class MainActivityTest extends Hosted {

    @Test
    public void opensOnFourTabsWithHomeFilledFromTheData() throws Exception {
        MainActivity activity = start(DATA);
        TabLayout tabs = activity.findViewById(R.id.tabMain);
        String[] titles = new String[tabs.getTabCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = tabs.getTabAt(i).getText().toString();
        }
        assertEquals(Arrays.asList("Home", "Matches", "Team", "Info"), Arrays.asList(titles));

        assertEquals("Hosts open with a five-goal win", rows(activity.findViewById(R.id.rvNews), R.id.tvTitle).get(0));
        RecyclerView videos = activity.findViewById(R.id.rvVideos);
        RecyclerView stadiums = activity.findViewById(R.id.rvStadiums);
        // rows above waits only for the news list, and the video and stadium adapters can still be
        // null at that point, so their counts are read only once both exist.
        until(() -> videos.getAdapter() != null && stadiums.getAdapter() != null);
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.rvNews)).getAdapter().getItemCount());
        assertEquals(5, videos.getAdapter().getItemCount());
        assertEquals(4, stadiums.getAdapter().getItemCount());
    }
}
