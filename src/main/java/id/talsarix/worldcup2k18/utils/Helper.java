package id.talsarix.worldcup2k18.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates come as the football API gives them (2018-06-14T15:00:00Z) or as the news feed gives them
 * (2018-06-14 15:00:00).
 */
public class Helper {

    private static final String[] PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd HH:mm:ss"};

    private static Date parse(String date, TimeZone zone) {
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(zone);
            try {
                return format.parse(date);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    /**
     * kind "time" gives HH:mm, any other kind the date as "yyyy MMM dd" in the default locale. A
     * date of neither form comes back as it is.
     */
    public static String formatDate(String date, String kind) {
        Date parsed = parse(date, TimeZone.getDefault());
        if (parsed == null) {
            return date;
        }
        return new SimpleDateFormat(kind.equals("time") ? "HH:mm" : "yyyy MMM dd").format(parsed);
    }

    /**
     * Reads date as wall-clock time in fromZone and gives the same instant as wall-clock time in
     * toZone, as yyyy-MM-dd HH:mm:ss.
     */
    public static String convertTimeZones(String fromZone, String toZone, String date) {
        Date parsed = parse(date, TimeZone.getTimeZone(fromZone));
        if (parsed == null) {
            return date;
        }
        SimpleDateFormat format = new SimpleDateFormat(PATTERNS[1], Locale.US);
        format.setTimeZone(TimeZone.getTimeZone(toZone));
        return format.format(parsed);
    }
}
