/*
 * Wraps an epoch-millisecond count, such as 0, in a java.util.Date.
 */
package tools;

import java.util.Date;

public class DateUtils {

    public static Date millisToDate(long millis) {
        return new Date(millis);
    }
}
