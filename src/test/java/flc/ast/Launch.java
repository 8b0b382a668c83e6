/*
 * Holds two helpers the other tests share, a looper wait and a toast reader, and a test that finds
 * every launcher activity of the app's package, starts each with StkResApi pointed at a
 * ResServerStub, waits for its tvName text and prints its visible views.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import gyjf.jxdj.skaa.R;
import stark.common.api.ResServerStub;
import stark.common.api.StkResApi;

/**
 * Starts the app's launcher activities as a launcher does, with the resource-server stand-in on
 * loopback, and prints what each shows. Run it with: mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /**
     * Runs the main looper until done holds, for ten seconds at most.
     */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms make the ten-second limit; it returns quietly on timeout, so callers
        // must assert the state themselves.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // The real sleep lets background threads, such as StkResApi's request thread, finish
            // and post; idle then runs those posts.
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }

    /**
     * The latest Toast's text, which utilcode's ToastUtils puts in a view of its own.
     */
    public static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void launch() throws Exception {
        ResServerStub server = new ResServerStub();
        // StkResApi swaps the scheme and host of its URLs for this value.
        System.setProperty(StkResApi.HOST_PROPERTY, server.host());
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits the query to this app.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(main, 0)) {
            String name = info.activityInfo.name;
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class),
                    new Intent(main).setClassName(app, name)).setup().get();
            TextView loaded = activity.findViewById(R.id.tvName);
            // A screen without tvName is not waited for.
            idleUntil(() -> loaded == null || loaded.length() > 0);
            System.out.println("== " + name);
            print(activity.getWindow().getDecorView());
        }
        server.stop();
    }

    private static void print(View view) {
        // Hidden views are skipped with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof RecyclerView) {
            // A list prints only its item count, since its children are just the rows laid out.
            System.out.println("  [list: " + ((RecyclerView) view).getAdapter().getItemCount() + " items]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
