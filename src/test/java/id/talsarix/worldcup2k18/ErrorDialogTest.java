package id.talsarix.worldcup2k18;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import id.talsarix.worldcup2k18.activities.MainActivity;
import id.talsarix.worldcup2k18.host.DataStandIn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * A load the stand-in does not answer shows the error dialog; its retry repeats that load alone.
 */
public class ErrorDialogTest extends Hosted {

    private final Set<String> failing = Collections.synchronizedSet(new HashSet<String>());
    private final List<String> asked = Collections.synchronizedList(new ArrayList<String>());

    private MainActivity startFailing(String path) throws Exception {
        failing.add(path);
        final DataStandIn data = new DataStandIn(DATA);
        serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                asked.add(path);
                return failing.contains(path)
                        ? new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST) : data.dispatch(request);
            }
        });
        return launch(MainActivity.class, null);
    }

    /**
     * Waits for the error dialog, checks that no loading dialog is left, lets the stand-in answer
     * and taps Retry; gives the paths asked for after that tap.
     */
    private List<String> retry() throws Exception {
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
        failing.clear();
        int before = asked.size();
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        return asked.subList(before, asked.size());
    }

    @Test
    public void homeRetriesOnlyTheListThatFailed() throws Exception {
        MainActivity activity = startFailing("/worldcup2k18/stadium.json");
        List<String> after = retry();
        RecyclerView stadiums = activity.findViewById(R.id.rvStadiums);
        until(() -> stadiums.getAdapter() != null && stadiums.getAdapter().getItemCount() == 4);
        assertEquals(Collections.singletonList("/worldcup2k18/stadium.json"), after);
    }

    @Test
    public void teamTabRetriesTheGroupsThenLoadsTheTeams() throws Exception {
        MainActivity activity = startFailing("/v1/competitions/467/leagueTable");
        ((ViewPager) activity.findViewById(R.id.vpMain)).setCurrentItem(2);
        List<String> after = retry();
        until(() -> activity.findViewById(R.id.rvTeams) != null
                && ((RecyclerView) activity.findViewById(R.id.rvTeams)).getAdapter() != null);
        assertEquals(8, ((RecyclerView) activity.findViewById(R.id.rvGroups)).getAdapter().getItemCount());
        assertEquals("/v1/competitions/467/leagueTable", after.get(0));
        assertEquals("/v1/competitions/467/teams", after.get(after.size() - 1));
    }
}
