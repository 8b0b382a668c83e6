/*
 * Binds each row adapter to a real RecyclerView under Robolectric and checks the text, ratings and
 * visibility of the rows it draws. Test data is read from JSON by items(), and resources() builds
 * two resource beans with it. show() attaches an adapter, lays the list out and flattens the
 * chosen views of every row into one string, which each test compares with an expected value or
 * pattern.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.stark.guesstv.lib.module.dongman.DmBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import flc.ast.adapter.Community2Adapter;
import flc.ast.adapter.HomeHotAdapter;
import flc.ast.adapter.HomeLikeAdapter;
import flc.ast.adapter.HomePushAdapter;
import flc.ast.adapter.Option4DmAdapter;
import flc.ast.bean.StkResMovieExtra2;
import gyjf.jxdj.skaa.R;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBeanExtraData;

@RunWith(RobolectricTestRunner.class)
public class RowAdaptersTest {

    /**
     * Two items, read from JSON as StkResApi reads the server's answer.
     */
    private static <T> List<T> items(String json, Class<?> type, Class<?> extra) {
        // When extra is null the element type is type itself; otherwise it is type parameterized
        // by extra, e.g. StkResBeanExtraData<StkResMovieExtra2>, so Gson knows the concrete class
        // of the generic extra field.
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, extra == null ? type
                : TypeToken.getParameterized(type, extra).getType()).getType());
    }

    private static List<StkResBeanExtraData<StkResMovieExtra2>> resources() {
        // Gson's lenient reading accepts the unquoted names and values here; item B has no
        // thumbUrl, so rows are also bound with that field null.
        return items("[{name:A,desc:a,thumbUrl:'http://127.0.0.1:9/a.png',tagNameList:[t1,t2]},{name:B,desc:b,tagNameList:[t3]}]",
                StkResBeanExtraData.class, StkResMovieExtra2.class);
    }

    /**
     * What the rows show: each row's views of the given ids, "|" after each row.
     */
    private static <T> String show(StkProviderMultiAdapter<T> adapter, List<T> items, int... ids) {
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(adapter);
        adapter.setNewInstance(items);
        // Holders only exist after a layout pass, so measuring and then laying out 2000 pixels of
        // height binds both rows before findViewHolderForAdapterPosition is asked for them.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 2000);
        StringBuilder shown = new StringBuilder();
        for (int row = 0; row < items.size(); row++) {
            for (int id : ids) {
                // A row without a bound holder, or without the view id, throws
                // NullPointerException and fails the test.
                View view = rv.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
                // A TextView gives its text, a RatingBar its rating to one decimal, and any other
                // view only whether it is VISIBLE; each value is followed by a space, so name "A"
                // and desc "a" give "A a ".
                shown.append(view instanceof TextView ? ((TextView) view).getText() + " "
                        : view instanceof RatingBar ? String.format("%.1f ", ((RatingBar) view).getRating())
                        : view.getVisibility() == View.VISIBLE ? "shown " : "gone ");
            }
            shown.append('|');
        }
        return shown.toString();
    }

    @Test
    public void resourceRowsShowNameDescTagsAndScore() {
        assertEquals("A a |B b |", show(new HomeHotAdapter(), resources(), R.id.tvName, R.id.tvDesc));
        assertEquals("A t2  t1 |B t3 |", show(new HomeLikeAdapter(), resources(), R.id.tvName, R.id.tvTag));
        // The score values come from the adapter, so only their shape is checked: two one-digit
        // decimals after the tags, from the rating bar and from tvScore.
        assertTrue(show(new HomePushAdapter(), resources(), R.id.tvName, R.id.tvTag, R.id.ratingbar, R.id.tvScore)
                .matches("A t2  t1 (\\d\\.\\d ){2}\\|B t3 (\\d\\.\\d ){2}\\|"));
    }

    @Test
    public void community2ShowsSelectedViewAndFlagOnlyAtSelectedPosition() {
        List<StkResBeanExtraData<StkResMovieExtra2>> items = resources();
        Community2Adapter adapter = new Community2Adapter();
        // Set before show() binds the rows, so binding reads it: with 1, row 0 is expected to show
        // only ivUnSel and row 1 only ivSel.
        adapter.selectedPosition = 1;
        assertEquals("gone shown |shown gone |", show(adapter, items, R.id.ivSel, R.id.ivUnSel));
        // Binding also marks the items themselves, and only the item at the selected position ends
        // up selected.
        assertTrue(!items.get(0).isSelected() && items.get(1).isSelected());
    }

    @Test
    public void option4ShowsAnimeNames() {
        // DmBean takes no extra type, so items() gets null and reads a plain List<DmBean>.
        assertEquals("X |Y |", show(new Option4DmAdapter(), items("[{name:X},{name:Y}]", DmBean.class, null), R.id.tvOption));
    }
}
