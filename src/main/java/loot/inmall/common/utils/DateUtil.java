package loot.inmall.common.utils;

/** Durations for count-downs. */
public class DateUtil {

    /** A millisecond count as "d天HH:mm:ss" ("HH:mm:ss" under a day). */
    public static String getDiffDDHHMMSS(String millis) {
        long s = Long.parseLong(millis) / 1000;
        long d = s / 86400;
        String hms = String.format("%02d:%02d:%02d", s % 86400 / 3600, s % 3600 / 60, s % 60);
        return d > 0 ? d + "天" + hms : hms;
    }
}
