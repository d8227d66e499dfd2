/*
 * Covers the Team tab, pager item 2, which holds a grid of group tiles and a list of every team. A
 * group tile opens DetailGroupActivity with that group's standings. A standings row and a team row
 * each open DetailTeamActivity with the team's id. Each test polls for its list first, since the
 * tab's views exist only once the pager has built the page.
 */
package id.talsarix.worldcup2k18.fragments.team;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import id.talsarix.worldcup2k18.Hosted;
import id.talsarix.worldcup2k18.R;
import id.talsarix.worldcup2k18.activities.MainActivity;
import id.talsarix.worldcup2k18.activities.detail_group.DetailGroupActivity;
import id.talsarix.worldcup2k18.activities.detail_team.DetailTeamActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TeamFragmentTest extends Hosted {

    /**
     * Shared start for both tests: the home screen with the pager moved to the Team tab. Callers
     * still have to wait for the views.
     */
    private MainActivity teamTab() throws Exception {
        MainActivity activity = start(DATA);
        ((ViewPager) activity.findViewById(R.id.vpMain)).setCurrentItem(2);
        return activity;
    }

    @Test
    public void eightGroupTilesEachOpeningItsStandings() throws Exception {
        MainActivity activity = teamTab();
        until(() -> activity.findViewById(R.id.rvGroups) != null);
        RecyclerView groups = activity.findViewById(R.id.rvGroups);
        assertEquals("Group B", rows(groups, R.id.tvGroupTitle).get(1));
        // Eight groups of four cover the 32 teams listed below, matching the four standings rows
        // checked next.
        assertEquals(8, groups.getAdapter().getItemCount());

        click(groups, 1, R.id.cvClickGroup);
        DetailGroupActivity standings = next(activity, DetailGroupActivity.class);
        assertEquals("Group B", standings.getSupportActionBar().getTitle());
        RecyclerView table = standings.findViewById(R.id.rvDetailGroup);
        assertEquals(Arrays.asList("Portugal", "Spain", "Morocco", "Iran"), rows(table, R.id.tvTeamName));
        // Each standings field is a label followed by its value. rows reads the table again on
        // each call, and one row is checked per field.
        assertEquals("Points 3", rows(table, R.id.tvPoint).get(0));
        assertEquals("Rank 2", rows(table, R.id.tvRank).get(1));
        assertEquals("Goals 1", rows(table, R.id.tvGoal).get(2));
        assertEquals("Played 1", rows(table, R.id.tvPlay).get(3));
        click(table, 1, R.id.cvClickTeam);
        // Row 1 of Group B is Spain, whose id in the data is 806.
        assertEquals("806", next(standings, DetailTeamActivity.class).getIntent().getStringExtra("id_team"));
    }

    @Test
    public void everyTeamListedAndATapOpensItsDetail() throws Exception {
        MainActivity activity = teamTab();
        until(() -> activity.findViewById(R.id.rvTeams) != null);
        RecyclerView teams = activity.findViewById(R.id.rvTeams);
        List<String> names = rows(teams, R.id.tvNameTeam);
        assertEquals("Russia", names.get(0));
        // rows reads only the rows on screen, so the full count of 32 comes from the adapter.
        assertEquals(32, teams.getAdapter().getItemCount());
        click(teams, 2, R.id.btnClickTeam);
        assertEquals("803", next(activity, DetailTeamActivity.class).getIntent().getStringExtra("id_team"));
    }
}
