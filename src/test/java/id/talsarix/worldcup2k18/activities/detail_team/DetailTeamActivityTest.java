/*
 * Launches DetailTeamActivity directly, with an id_team extra, instead of reaching it by a click.
 * It then checks what the screen shows once the server has answered: the title, the away side of
 * each of the team's matches, and each player's name, number and position.
 */
package id.talsarix.worldcup2k18.activities.detail_team;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import id.talsarix.worldcup2k18.Hosted;
import id.talsarix.worldcup2k18.R;
import id.talsarix.worldcup2k18.host.DataStandIn;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DetailTeamActivityTest extends Hosted {

    @Test
    public void showsTheTeamWithItsMatchesAndPlayers() throws Exception {
        // serve runs before launch so the server is up when the activity starts, and so it is held
        // in the server field that close shuts down.
        serve(new DataStandIn(DATA));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailTeamActivity.class)
                .putExtra("id_team", "801");
        DetailTeamActivity activity = launch(DetailTeamActivity.class, intent);
        // Waiting on the title gives the loads time to finish before any list is read.
        until(() -> "Russia".equals(activity.getSupportActionBar().getTitle()));
        RecyclerView matches = activity.findViewById(R.id.rvTeamMatch);
        assertEquals(Arrays.asList("Saudi Arabia", "Egypt"), rows(matches, R.id.tvTeamAway));
        RecyclerView players = activity.findViewById(R.id.rvPlayer);
        assertEquals(Arrays.asList("Igor Akinfeev", "Yuri Zhirkov", "Denis Cheryshev"), rows(players, R.id.tvNamePlayer));
        assertEquals("Number 18", rows(players, R.id.tvNumberPlayer).get(1));
        assertEquals("Position Left Wing", rows(players, R.id.tvPositionPlayer).get(2));
    }
}
