/*
 * Checks under Robolectric that Helper.formatDate reads both Z-suffixed ISO instants and
 * space-separated date-times, and that convertTimeZones moves a time between zones.
 */
package id.talsarix.worldcup2k18.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {

    @Test
    public void formatDateReadsBothFormsAndGivesDateOrTime() {
        assertEquals("2018 Jun 14", Helper.formatDate("2018-06-14T15:00:00Z", "date"));
        assertEquals("15:00", Helper.formatDate("2018-06-14T15:00:00Z", "time"));
        assertEquals("2018 Jun 15", Helper.formatDate("2018-06-15 20:15:00", "date"));
        assertEquals("20:15", Helper.formatDate("2018-06-15 20:15:00", "time"));
    }

    @Test
    public void convertTimeZonesKeepsTheInstantAcrossMidnight() {
        // The Z suffix is ignored here and the time is read as Moscow time: 01:30 at UTC+3 is
        // 22:30 UTC on the previous day.
        String utc = Helper.convertTimeZones("Europe/Moscow", "UTC", "2018-06-15T01:30:00Z");
        assertEquals("2018 Jun 14", Helper.formatDate(utc, "date"));
        assertEquals("22:30", Helper.formatDate(utc, "time"));
        // 20:00 UTC is 05:00 the next day in Tokyo (UTC+9), so the date moves forward to June 15.
        assertEquals("2018 Jun 15", Helper.formatDate(Helper.convertTimeZones("UTC", "Asia/Tokyo", "2018-06-14 20:00:00"), "date"));
    }
}
