package stark.common.basic.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * @return now, in the given SimpleDateFormat pattern
     */
    public static String timeByPattern(String pattern) {
        // Makes a new formatter on each call, so threads share none. Day and month names follow
        // the default locale.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
