/*
 * Covers the Matches tab, a MatchesFragment holding two child pages: PresentMatchFragment for
 * timed and playing fixtures, and FinishedMatchFragment for finished ones. fragment finds a page
 * by searching the activity's fragments for MatchesFragment and then its child manager, and page
 * takes the RecyclerView from that page's view. Several tests check that a page's rows are not
 * doubled when its view is made again, either after a trip to another tab or after a detach and
 * attach.
 */
package id.talsarix.worldcup2k18.fragments.match;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import id.talsarix.worldcup2k18.Hosted;
import id.talsarix.worldcup2k18.R;
import id.talsarix.worldcup2k18.activities.MainActivity;
import id.talsarix.worldcup2k18.activities.detail_team.DetailTeamActivity;
import id.talsarix.worldcup2k18.fragments.match.finished.FinishedMatchFragment;
import id.talsarix.worldcup2k18.fragments.match.present.PresentMatchFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MatchesFragmentTest extends Hosted {

    /**
     * Waits until the activity holds more than one fragment, so the pager has created the Matches
     * tab beside Home. A missing page raises an AssertionError instead of returning null.
     */
    private Fragment fragment(MainActivity activity, Class<? extends Fragment> type) throws Exception {
        until(() -> activity.getSupportFragmentManager().getFragments().size() > 1);
        for (Fragment matches : activity.getSupportFragmentManager().getFragments()) {
            if (matches instanceof MatchesFragment) {
                for (Fragment page : matches.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(page)) {
                        return page;
                    }
                }
            }
        }
        throw new AssertionError(type + " not shown");
    }

    /**
     * The view is looked up on each call because a remade page has a new view and a new
     * RecyclerView.
     */
    private RecyclerView page(MainActivity activity, Class<? extends Fragment> type) throws Exception {
        return fragment(activity, type).getView().findViewById(R.id.rvMatch);
    }

    @Test
    public void matchPageListsTimedAndPlayingFixtures() throws Exception {
        MainActivity activity = start(DATA);
        RecyclerView list = page(activity, PresentMatchFragment.class);
        assertEquals(Arrays.asList("France", "Russia", "Uruguay"), rows(list, R.id.tvTeamHome));
        assertEquals(Arrays.asList("2 - 1", "0 - 0", "0 - 0"), rows(list, R.id.tvScore));
    }

    @Test
    public void matchPageKeepsItsRowsOnceAfterAVisitToInfo() throws Exception {
        MainActivity activity = start(DATA);
        rows(page(activity, PresentMatchFragment.class), R.id.tvTeamHome);
        ViewPager pages = activity.findViewById(R.id.vpMain);
        // Jumping to Info and back without smooth scrolling can make the pager drop and rebuild
        // the Matches views. This is the case where rows could be added twice, so the list must
        // still hold exactly three rows.
        for (int tab : new int[] {3, 1, 0}) {
            pages.setCurrentItem(tab, false);
        }
        assertEquals(Arrays.asList("France", "Russia", "Uruguay"),
                rows(page(activity, PresentMatchFragment.class), R.id.tvTeamHome));
    }

    @Test
    public void bothPagesKeepTheirRowsOnceWhenTheirViewsAreMadeAgain() throws Exception {
        MainActivity activity = start(DATA);
        for (Class<? extends Fragment> type : Arrays.asList(PresentMatchFragment.class, FinishedMatchFragment.class)) {
            List<String> shown = rows(page(activity, type), R.id.tvTeamHome);
            // remake rebuilds the view of the same page instance, and the rows read before must
            // come back unchanged.
            remake(fragment(activity, type));
            assertEquals(shown, rows(page(activity, type), R.id.tvTeamHome));
        }
    }

    @Test
    public void finishedPageListsFinishedFixturesWithScores() throws Exception {
        MainActivity activity = start(DATA);
        RecyclerView list = page(activity, FinishedMatchFragment.class);
        assertEquals(Arrays.asList("Russia", "Egypt", "Portugal"), rows(list, R.id.tvTeamHome));
        assertEquals(Arrays.asList("5 - 0", "0 - 1", "0 - 0"), rows(list, R.id.tvScore));
    }

    @Test
    public void teamOfAMatchRowOpensItsDetail() throws Exception {
        MainActivity activity = start(DATA);
        RecyclerView list = page(activity, FinishedMatchFragment.class);
        rows(list, R.id.tvTeamHome);
        // Row 1 of the finished list has Egypt at home. The home and away clicks each start
        // DetailTeamActivity with that side's id.
        click(list, 1, R.id.clickHome);
        assertEquals("803", next(activity, DetailTeamActivity.class).getIntent().getStringExtra("id_team"));
        // The list is still usable after the first click because next launches the detail
        // alongside MainActivity rather than replacing it.
        click(list, 1, R.id.clickAway);
        assertEquals("804", next(activity, DetailTeamActivity.class).getIntent().getStringExtra("id_team"));
    }
}
