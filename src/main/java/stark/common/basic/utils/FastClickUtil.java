package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {

    private static final long MIN_INTERVAL_MS = 500;
    /**
     * Starting at -500 lets the first click pass even while elapsedRealtime is below 500. The time
     * is shared by all callers. Example: clicks at 1000, 1300 and 1600 ms pass, are blocked, then
     * pass.
     */
    private static long sLastClickTime = -MIN_INTERVAL_MS;

    /**
     * @return true for a click less than 500 ms after the last one that was let through
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
