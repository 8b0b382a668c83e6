/*
 * Gets the running Application by reflectively calling ActivityThread.currentApplication, caching
 * the looked-up Method in a public static field for later calls.
 */
package app.reflect;

import android.app.Application;

import java.lang.reflect.Method;

public class MethodHolder {
    public static Method method;

    /**
     * The running Application, through {@link #method}: ActivityThread.currentApplication.
     */
    public static Application app() {
        try {
            if (method == null) {
                method = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            }
            // The invoke receiver is null because currentApplication is static.
            return (Application) method.invoke(null);
        } catch (ReflectiveOperationException e) {
            // Lookup or invoke failures become an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
