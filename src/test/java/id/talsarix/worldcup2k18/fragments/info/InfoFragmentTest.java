/*
 * Moves the pager to the Info tab, item 3, and checks the intents its two links start. Share wraps
 * a plain-text send in a chooser, and rate opens the app's details page with a view action. The
 * test waits for tvShare because that page's views exist only after the pager builds it.
 */
package id.talsarix.worldcup2k18.fragments.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import id.talsarix.worldcup2k18.Hosted;
import id.talsarix.worldcup2k18.R;
import id.talsarix.worldcup2k18.activities.MainActivity;

import org.junit.Test;

public class InfoFragmentTest extends Hosted {

    @Test
    public void shareAndRateStartTheirIntents() throws Exception {
        MainActivity activity = start(DATA);
        ((ViewPager) activity.findViewById(R.id.vpMain)).setCurrentItem(3);
        until(() -> activity.findViewById(R.id.tvShare) != null);

        tap(activity.findViewById(R.id.tvShare));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent travels inside the chooser as EXTRA_INTENT, so it is unpacked before its
        // action, type and text are read.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the end of the shared text is checked, so any wording before the app's details path
        // passes.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=id.talsarix.worldcup2k18"));

        tap(activity.findViewById(R.id.tvRate));
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=id.talsarix.worldcup2k18", rate.getDataString());
    }
}
