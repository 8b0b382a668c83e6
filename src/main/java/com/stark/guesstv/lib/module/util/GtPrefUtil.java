package com.stark.guesstv.lib.module.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.reflect.MethodHolder;

/**
 * The saved progress of the guessing game.
 */
public class GtPrefUtil {

    private static final String KEY_ACTOR_PASS = "actor_pass";

    /**
     * @return the saved pass, an index into GtDataProvider.getActorData()
     */
    public static int getActorPass() {
        // Gives 0, the first actor, until a pass has been saved.
        return prefs().getInt(KEY_ACTOR_PASS, 0);
    }

    public static void setActorPass(int pass) {
        // apply updates the stored value at once and writes it to disk in the background.
        prefs().edit().putInt(KEY_ACTOR_PASS, pass).apply();
    }

    private static SharedPreferences prefs() {
        return MethodHolder.app().getSharedPreferences("guess_tv", Context.MODE_PRIVATE);
    }
}
