/*
 * Robolectric tests of PushActivity against a fresh ResServerStub per test: the first resource's
 * name, text, score and tags, changing resources through the banner, the back button, an empty
 * list and a refused connection.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import flc.ast.activity.PushActivity;
import flc.ast.adapter.TagAdapter;
import gyjf.jxdj.skaa.R;
import stark.common.api.ResServerStub;
import stark.common.api.StkResApi;

@RunWith(RobolectricTestRunner.class)
public class PushActivityTest {

    private ResServerStub server;
    private PushActivity activity;

    @Before
    public void startServer() throws Exception {
        server = new ResServerStub();
        // Set before the activity starts so its request goes to this server.
        System.setProperty(StkResApi.HOST_PROPERTY, server.host());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The text of a view of the screen's own layout; the banner's pages reuse some of its ids.
     */
    private String text(int id) {
        // The first child of content is the screen's own layout root; only its direct children are
        // searched, and a missing id runs past the end and fails.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        int i = 0;
        while (root.getChildAt(i).getId() != id) {
            i++;
        }
        return ((TextView) root.getChildAt(i)).getText().toString();
    }

    private PushActivity start() throws Exception {
        activity = Robolectric.buildActivity(PushActivity.class).setup().get();
        // Returns once a name shows or a toast appears, so it serves the failure test too.
        Launch.idleUntil(() -> text(R.id.tvName).length() > 0 || ShadowToast.getLatestToast() != null);
        return activity;
    }

    @Test
    public void showsTheTagsResourcesAndEachPageChosen() throws Exception {
        start();
        assertEquals("山海之间", text(R.id.tvName));
        assertEquals("登山队在雪山中寻找向导。", text(R.id.tvDesc));
        String score = text(R.id.tvScore);
        // The score text after its first three characters must parse to the star rating, within
        // 0.11.
        assertEquals(Float.parseFloat(score.substring(3)), ((RatingBar) activity.findViewById(R.id.ratingBar)).getRating(), 0.11);
        TagAdapter tags = (TagAdapter) ((RecyclerView) activity.findViewById(R.id.rvTag)).getAdapter();
        assertEquals(Arrays.asList("2023", "剧情", "冒险"), tags.getData());
        assertTrue(text(R.id.tvMonth).matches("/\\d\\d"));

        Banner<?, ?> banner = activity.findViewById(R.id.banner);
        assertEquals(3, banner.getRealCount());
        banner.setCurrentItem(2);
        // A second of looper time lets the page change settle and update the texts and tags.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("夜行列车", text(R.id.tvName));
        assertEquals(Arrays.asList("惊悚", "悬疑"), tags.getData());
        ((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(3).itemView.performClick();
        // Tapping the banner page item above also changes the shown resource.
        assertEquals("小镇面包店", text(R.id.tvName));

        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
        start().findViewById(R.id.ivBack).performClick();
        // The back tap right after the first is expected to be ignored.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyListGivesAnEmptyBanner() throws Exception {
        // With no resources tvName stays empty, so the wait is on the banner adapter instead.
        server.resources.asList().clear();
        activity = Robolectric.buildActivity(PushActivity.class).setup().get();
        Banner<?, ?> banner = activity.findViewById(R.id.banner);
        Launch.idleUntil(() -> banner.getAdapter() != null);
        assertEquals("", text(R.id.tvName));
    }

    @Test
    public void failedRequestToastsWhatFailedAndScreenStays() throws Exception {
        // Stopping the server first makes the connection fail.
        server.stop();
        start();
        // The toast carries StkResApi's failure message, ending in the exception's text.
        assertTrue(Launch.toastText().endsWith("getTagResourceList/e8I8xUNDZZL failed: Connection refused"));
        // A failed load leaves the screen open.
        assertFalse(activity.isFinishing());
    }
}
