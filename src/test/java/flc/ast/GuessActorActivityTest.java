/*
 * Robolectric tests that play the actor guessing screen by tapping its option grid and answer
 * slots, then check slot states after the result delay, the saved pass, the slot texts, the prompt
 * and back buttons, and the grid's padding cells.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.guesstv.lib.module.GtDataProvider;
import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.util.GtPrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import flc.ast.activity.GuessActorActivity;
import flc.ast.adapter.GuessOptionAdapter;
import flc.ast.adapter.GuessSelOptionAdapter;
import gyjf.jxdj.skaa.R;

@RunWith(RobolectricTestRunner.class)
public class GuessActorActivityTest {

    private GuessActorActivity activity;

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    private GuessSelOptionAdapter slots() {
        return (GuessSelOptionAdapter) list(R.id.rvSelOption).getAdapter();
    }

    private GuessOptionAdapter options() {
        return (GuessOptionAdapter) list(R.id.rvOption).getAdapter();
    }

    /**
     * Idling the main looper runs what the click posted before the caller checks.
     */
    private void tap(int listId, int position) {
        list(listId).findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private void spell(String word) {
        for (char c : word.toCharArray()) {
            List<GuessOption> data = options().getData();
            int i = 0;
            // Takes the first free, non-null option with the character, so a repeated character
            // uses a different option each time; with none left, get throws and the test fails.
            while (data.get(i) == null || data.get(i).isSelected() || !data.get(i).content.equals(c + "")) {
                i++;
            }
            tap(R.id.rvOption, i);
        }
    }

    private String shownSlots() {
        // Each slot's text is followed by a bar, so an empty slot leaves just the bar; e.g. slots
        // A, empty, B give A||B|.
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < slots().getItemCount(); i++) {
            TextView slot = list(R.id.rvSelOption).findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvOption);
            shown.append(slot.getText()).append('|');
        }
        return shown.toString();
    }

    private void start() {
        activity = Robolectric.buildActivity(GuessActorActivity.class).setup().get();
    }

    @Test
    public void rightAnswersShowEachNextActorThenToastAfterTheLast() {
        start();
        assertNotNull(((ImageView) activity.findViewById(R.id.ivImage)).getDrawable());
        List<TvActorBean> actors = GtDataProvider.getActorData();
        for (int pass = 0; pass < actors.size(); pass++) {
            spell(actors.get(pass).name);
            assertEquals(1, slots().state);
            // After 700 ms of main-looper time the right-answer state 1 has gone back to 0 and the
            // next actor is shown.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700));
            assertEquals(0, slots().state);
            // The pass stops at the last index; with three actors, solving actors 0, 1 and 2
            // leaves the pass at 1, 2 and 2.
            int shown = Math.min(pass + 1, actors.size() - 1);
            assertEquals(shown, GtPrefUtil.getActorPass());
            assertEquals(actors.get(shown).name.length(), slots().getItemCount());
        }
        assertEquals(activity.getString(R.string.gt_no_next_pass), Launch.toastText());
        start();
        // A restart resumes at the saved last actor with every slot empty.
        assertEquals("|".repeat(actors.get(actors.size() - 1).name.length()), shownSlots());
    }

    @Test
    public void wrongAnswerStaysUntilSlotTapAndPromptFillsRightSlot() {
        start();
        spell("明小王"); // the first actor is 王小明
        // The right characters in the wrong order give state 2.
        assertEquals(2, slots().state);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(700));
        // The wrong characters stay after the delay and the pass does not move.
        assertEquals("明|小|王|", shownSlots());
        assertEquals(0, GtPrefUtil.getActorPass());

        tap(R.id.rvSelOption, 0);
        assertEquals("|小|王|", shownSlots());
        // Tapping the first slot emptied it and released its option, leaving two options selected.
        assertEquals(2, options().getValidData().stream().filter(GuessOption::isSelected).count());
        activity.findViewById(R.id.ivPrompt).performClick();
        shadowOf(getMainLooper()).idle();
        // The prompt put the right character into the first slot, and the last slot, which held
        // that same character, ended empty.
        assertEquals("王|小||", shownSlots());

        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionGridFillsLastRowWithNullCellsThatTakeNoTaps() {
        start();
        int cells = options().getItemCount();
        // The grid has seven columns, so options are padded with nulls to whole rows; e.g. 12
        // options give (12 + 6) / 7 * 7 = 14 cells.
        assertEquals((options().getValidData().size() + 6) / 7 * 7, cells);
        assertNull(options().getItem(cells - 1));
        assertEquals(View.INVISIBLE, list(R.id.rvOption).getChildAt(cells - 1).getVisibility());
        tap(R.id.rvOption, cells - 1);
        // Tapping the padding cell fills no slot.
        assertFalse(slots().getItem(0).hasFilled());
    }
}
