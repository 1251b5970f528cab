package app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils {

    /** Rounds to two decimal places, halves up. */
    public static double round(double value) {
        // e.g. 3.14159 becomes 3.14 and 2.6789 becomes 2.68.
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
