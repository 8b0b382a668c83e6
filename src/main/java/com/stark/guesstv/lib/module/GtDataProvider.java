/*
 * Reads the actor list from a JSON asset on first use and keeps it in a static field for later
 * calls, and decodes an actor's picture from the assets on each call; a failed list read throws,
 * while a picture that can't be opened gives null.
 */
package com.stark.guesstv.lib.module;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.stark.guesstv.lib.module.bean.TvActorBean;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.reflect.MethodHolder;

/**
 * From the assets: gt_actor.json lists the actors, gt_actor/ holds their pictures.
 */
public class GtDataProvider {

    /**
     * Null until a read succeeds; after that every caller gets the same list object.
     */
    private static List<TvActorBean> sActors;

    public static List<TvActorBean> getActorData() {
        if (sActors == null) {
            try (Reader reader = new InputStreamReader(MethodHolder.app().getAssets().open("gt_actor.json"),
                    StandardCharsets.UTF_8)) {
                sActors = new Gson().fromJson(reader, new TypeToken<List<TvActorBean>>() {
                }.getType());
            } catch (IOException e) {
                // sActors stays null here, so the next call tries the read again.
                throw new IllegalStateException(e);
            }
        }
        return sActors;
    }

    /**
     * @return the actor's picture, or null when it is missing
     */
    public static Bitmap getGuessImgBitmap(String imgName) {
        try (InputStream in = MethodHolder.app().getAssets().open("gt_actor/" + imgName)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
