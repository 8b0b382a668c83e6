package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import callback.ResultCallback;
import stark.common.bean.StkResBeanExtraData;

/**
 * Requests to the resource server; it answers {"code":0,"msg":..,"data":[..]}, or another code and a
 * message. The system property {@value #HOST_PROPERTY}, if set, replaces the URLs' scheme and host.
 */
public class StkResApi {

    public static final String HOST_PROPERTY = "stk.res.host";

    private static final Map<String, List<?>> sCache = new ConcurrentHashMap<>();

    /**
     * Asks url, params as its query; answers on the main thread unless owner is destroyed: (true, msg,
     * a list of StkResBeanExtraData of extraClass) or (false, what failed, null). With useCache, an
     * address's earlier list is given again.
     */
    public static void getTagResourceListWithExtraData(LifecycleOwner owner, String url, Map<String, String> params,
                                                       boolean useCache, Class<?> extraClass, ResultCallback callback) {
        String host = System.getProperty(HOST_PROPERTY);
        StringBuilder address = new StringBuilder(host == null ? url : url.replaceFirst("^\\w+://[^/]+", host));
        for (Map.Entry<String, String> param : params.entrySet()) {
            // The first parameter opens the query with '?' unless url already has one. Keys and
            // values are URL-encoded.
            address.append(address.indexOf("?") < 0 ? '?' : '&').append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(param.getValue(), StandardCharsets.UTF_8));
        }
        // The full address with its query is the cache key, so other parameters make another
        // entry.
        String key = address.toString();
        // Created on the calling thread and used by the worker to post the answer to the main
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<?> list = useCache ? sCache.get(key) : null;
            String msg = "success";
            if (list == null) {
                try (InputStreamReader reader = new InputStreamReader(new URL(key).openStream(), StandardCharsets.UTF_8)) {
                    JsonObject answer = JsonParser.parseReader(reader).getAsJsonObject();
                    // A nonzero code becomes an IOException with the server's message, so it fails
                    // like a network error.
                    if (answer.get("code").getAsInt() != 0) {
                        throw new IOException(answer.get("msg").getAsString());
                    }
                    list = new Gson().fromJson(answer.get("data"), TypeToken.getParameterized(List.class,
                            TypeToken.getParameterized(StkResBeanExtraData.class, extraClass).getType()).getType());
                    // Stored even when useCache is false. Failures are never stored, so a later
                    // call asks again.
                    sCache.put(key, list);
                } catch (IOException | RuntimeException e) {
                    msg = "Request to " + key + " failed: " + e.getMessage();
                }
            }
            List<?> data = list;
            String message = msg;
            handler.post(() -> {
                // Once the owner is destroyed, the answer is dropped; the request itself has still
                // run.
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult(data != null, message, data);
                }
            });
        }).start();
    }
}
