package app.reflect;

import java.lang.reflect.Method;

/**
 * Holds one shared reflected method for the whole program.
 */
public class MethodHolder {
    /**
     * Static and mutable, so any caller can replace it.
     */
    public static Method method;
}
