/*
 * Runs the app's screens against the Dispatcher given to serve, which answers from DATA except for
 * the paths placed in failing. Each test makes some paths fail and waits for the error dialog. It
 * then clears the failures and taps Retry, recording every requested path so it can check which
 * requests the retry sent. The cases cover a dropped connection, a 500 status and a 204 with no
 * body, on the home tab, the team tab and the team detail screen.
 */
package id.talsarix.worldcup2k18;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import id.talsarix.worldcup2k18.activities.MainActivity;
import id.talsarix.worldcup2k18.activities.detail_team.DetailTeamActivity;
import id.talsarix.worldcup2k18.host.DataStandIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A load the stand-in does not answer, or answers with an error status or no body, shows the error
 * dialog; its retry repeats that load alone.
 */
public class ErrorDialogTest extends Hosted {

    /**
     * Maps each failing path to the response it gets. The map is concurrent because dispatch runs
     * on the server's thread while the test thread changes the map.
     */
    private final Map<String, MockResponse> failing = new ConcurrentHashMap<>();
    /**
     * Holds every requested path in arrival order; it is synchronized because the server thread
     * adds to it while the test thread reads it.
     */
    private final List<String> asked = Collections.synchronizedList(new ArrayList<String>());

    private void serveFailing() throws Exception {
        final DataStandIn data = new DataStandIn(DATA);
        serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                asked.add(path);
                // Failing paths take precedence, so once the map is cleared every later request
                // gets the normal data.
                return failing.containsKey(path) ? failing.get(path) : data.dispatch(request);
            }
        });
    }

    private MainActivity startFailing(String path, MockResponse answer) throws Exception {
        // The failure is registered before serving starts and the activity launches, so the very
        // first request to the path already fails.
        failing.put(path, answer);
        serveFailing();
        return launch(MainActivity.class, null);
    }

    private MainActivity startFailing(String path) throws Exception {
        // DISCONNECT_AFTER_REQUEST closes the connection without sending a response, which the
        // client sees as an I/O failure.
        return startFailing(path, new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST));
    }

    /**
     * Waits for the error dialog, checks that no loading dialog is left, lets the stand-in answer
     * and taps Retry; gives the paths asked for after that tap.
     */
    private List<String> retry() throws Exception {
        // The check uses the support AlertDialog built by showErrorDialog. ProgressDialog is not
        // one, so a loading dialog does not satisfy the wait.
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // No loading dialog may still be showing once the error dialog is up.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
        // Failures are cleared before the tap, so the retried request gets the normal data.
        failing.clear();
        // Counts the paths asked for before the tap, so the returned sublist starts with the first
        // request the tap caused.
        int before = asked.size();
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        return asked.subList(before, asked.size());
    }

    @Test
    public void homeRetriesOnlyTheListThatFailed() throws Exception {
        // Only stadium.json fails, so the other home lists load normally.
        MainActivity activity = startFailing("/worldcup2k18/stadium.json");
        List<String> after = retry();
        RecyclerView stadiums = activity.findViewById(R.id.rvStadiums);
        // After the retry, the stadium list is expected to fill with the four stadiums in the
        // served data.
        until(() -> stadiums.getAdapter() != null && stadiums.getAdapter().getItemCount() == 4);
        // Exactly one path follows the tap, which shows the retry repeats only the stadium
        // request.
        assertEquals(Collections.singletonList("/worldcup2k18/stadium.json"), after);
    }

    @Test
    public void teamTabRetriesTheGroupsThenLoadsTheTeams() throws Exception {
        // The league table fails; page 2 is the Team tab in MainActivity's order of Home, Matches,
        // Team and Info.
        MainActivity activity = startFailing("/v1/competitions/467/leagueTable");
        ((ViewPager) activity.findViewById(R.id.vpMain)).setCurrentItem(2);
        List<String> after = retry();
        until(() -> activity.findViewById(R.id.rvTeams) != null
                && ((RecyclerView) activity.findViewById(R.id.rvTeams)).getAdapter() != null);
        // The served table has eight groups.
        assertEquals(8, ((RecyclerView) activity.findViewById(R.id.rvGroups)).getAdapter().getItemCount());
        // After the retry, the groups request comes first and the teams request comes last.
        assertEquals("/v1/competitions/467/leagueTable", after.get(0));
        assertEquals("/v1/competitions/467/teams", after.get(after.size() - 1));
    }

    @Test
    public void anErrorStatusFromTheGroupsShowsTheDialog() throws Exception {
        // A 500 status shows the error dialog just as a dropped connection does, and the retry
        // asks for the same path.
        MainActivity activity = startFailing("/v1/competitions/467/leagueTable", new MockResponse().setResponseCode(500));
        ((ViewPager) activity.findViewById(R.id.vpMain)).setCurrentItem(2);
        assertEquals("/v1/competitions/467/leagueTable", retry().get(0));
    }

    @Test
    public void teamDetailShowsTheDialogForMatchesWithNoBodyAndPlayersWithAnErrorStatus() throws Exception {
        // Both pages of team 801 fail: fixtures with 204 and no body, players with 500.
        List<String> paths = Arrays.asList("/v1/teams/801/fixtures", "/v1/teams/801/players");
        failing.put(paths.get(0), new MockResponse().setResponseCode(204));
        failing.put(paths.get(1), new MockResponse().setResponseCode(500));
        serveFailing();
        // The team request for 801 is not in failing, so it loads and its links reach the two
        // pages.
        launch(DetailTeamActivity.class, new Intent(RuntimeEnvironment.getApplication(), DetailTeamActivity.class)
                .putExtra("id_team", "801"));
        // Waits until two error dialogs have been shown, one for each failed page.
        until(() -> {
            int errors = 0;
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                errors += dialog instanceof AlertDialog ? 1 : 0;
            }
            return errors == 2;
        });
        // retry taps only the latest dialog, so only one of the two requests repeats.
        List<String> after = retry();
        // The single path is either fixtures or players, depending on which dialog was shown last.
        assertEquals(1, after.size());
        assertTrue(paths.containsAll(after));
    }
}
