package id.talsarix.worldcup2k18;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import id.talsarix.worldcup2k18.activities.MainActivity;
import id.talsarix.worldcup2k18.host.DataStandIn;
import id.talsarix.worldcup2k18.utils.DialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app under Robolectric against the data stand-in, and closes what a test opened.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Hosted {

    protected static final File DATA = new File("stubs/data");

    protected MockWebServer server;
    private final String apiServer = System.getProperty("api.server");
    private final List<ActivityController<?>> opened = new ArrayList<>();

    protected void serve(Dispatcher dispatcher) throws Exception {
        server = DataStandIn.serve(dispatcher);
    }

    protected MainActivity start(File data) throws Exception {
        serve(new DataStandIn(data));
        return launch(MainActivity.class, null);
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Opens the activity that from started last, after checking its class.
     */
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    @After
    public void close() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        DialogUtils.dismissLoading();
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        System.setProperty("api.server", apiServer);
        if (server != null) {
            server.shutdown();
        }
    }

    protected static void until(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 15000; !condition.call(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Waits until the list has rows, then gives the text of the view id in each row on screen.
     */
    protected static List<String> rows(final RecyclerView list, int id) throws Exception {
        until(() -> list.getChildCount() > 0);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /**
     * Detaches the fragment and attaches it again, as a pager or the back stack does: the same
     * instance makes its view again.
     */
    protected static void remake(Fragment fragment) {
        fragment.getFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getFragmentManager().beginTransaction().attach(fragment).commitNow();
    }

    protected static void click(RecyclerView list, int row, int id) {
        tap(list.getChildAt(row).findViewById(id));
    }

    /**
     * Clicks, then runs the main looper: ButterKnife takes clicks again only after that.
     */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
