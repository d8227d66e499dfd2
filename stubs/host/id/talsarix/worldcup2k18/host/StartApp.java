/*
 * The start of the app on this machine, with Robolectric as its host: launches MainActivity with
 * api.server pointed at the data stand-in serving stubs/data, waits until the Home tab has filled,
 * and prints what the screen shows. Run it with the README's start command.
 */
package id.talsarix.worldcup2k18.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import id.talsarix.worldcup2k18.R;
import id.talsarix.worldcup2k18.activities.MainActivity;

import java.io.File;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        MockWebServer server = DataStandIn.serve(new DataStandIn(new File(System.getProperty("data", "stubs/data"))));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView stadiums = activity.findViewById(R.id.rvStadiums);
        RecyclerView videos = activity.findViewById(R.id.rvVideos);
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end
                && (stadiums.getChildCount() == 0 || videos.getChildCount() == 0); Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        TabLayout tabs = activity.findViewById(R.id.tabMain);
        StringBuilder screen = new StringBuilder("Tabs:");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            screen.append(" [").append(tabs.getTabAt(i).getText()).append(']');
        }
        screen.append("\nHome tab:\n");
        print(activity.findViewById(R.id.btnStreaming).getParent(), "  ", screen);
        System.out.println(screen);
        server.shutdown();
    }

    /**
     * One line a text, indented by the depth of its view; lists are marked with their id.
     */
    private static void print(Object parent, String indent, StringBuilder screen) {
        ViewGroup group = (ViewGroup) parent;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (child instanceof TextView) {
                screen.append(indent).append(((TextView) child).getText()).append('\n');
            } else if (child instanceof RecyclerView) {
                screen.append(indent).append("list ").append(child.getResources().getResourceEntryName(child.getId()))
                        .append(':').append('\n');
                print(child, indent + "  | ", screen);
            } else if (child instanceof ViewGroup) {
                print(child, indent, screen);
            }
        }
    }
}
