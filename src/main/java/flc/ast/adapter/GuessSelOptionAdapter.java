/*
 * Holds the answer slots of the guessing game and draws each slot as the text of the option placed
 * in it. The public state field switches every slot between the normal look and right or wrong
 * highlighting. getAnswer and isAllFilled both read the slots in list order.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.GuessSelOption;

import gyjf.jxdj.skaa.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * 猜图游戏的答案
 */
public class GuessSelOptionAdapter extends StkProviderMultiAdapter<GuessSelOption> {

    public GuessSelOptionAdapter() {
        super(1);
        addItemProvider(new SelOptionItemProvider());
    }

    /**
     * Joins the content of each slot's option in order, skipping null entries. Every non-null slot
     * must be filled, so call this only after isAllFilled returns true, as the activity does.
     */
    public String getAnswer() {
        StringBuilder answer = new StringBuilder();
        for (GuessSelOption selOption : getData()) {
            if (selOption == null) {
                continue;
            }
            answer.append(selOption.option.content);
        }
        return answer.toString();
    }

    /**
     * Null entries count as filled, so an empty list, or one holding only nulls, returns true.
     */
    public boolean isAllFilled() {
        for (GuessSelOption selOption : getData()) {
            if (selOption == null) {
                continue;
            }
            if (selOption.option == null) {
                return false;
            }
        }
        return true;
    }

    public class SelOptionItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_gt_sel_option;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            GuessSelOption selOption = (GuessSelOption) data;
            TextView tvOption = helper.getView(R.id.tvOption);
            FrameLayout flBg = helper.getView(R.id.flBg);
            GuessOption guessOption = selOption.option;
            String content = guessOption != null ? guessOption.content : "";
            tvOption.setText(content);
            // The marker view shows only on slots holding text; states 1 and 2 hide it again
            // below.
            helper.setVisible(R.id.vSel, !TextUtils.isEmpty(content));

            int color;
            // State 0 draws a dark cell with green text and keeps the marker. States 1 and 2 fill
            // the cell green or red with white text. Any other value returns after setting the
            // text, without touching the colours.
            switch (state) {
                case 0:
                    flBg.setBackgroundColor(Color.parseColor("#ff38443c"));
                    tvOption.setTextColor(Color.parseColor("#FF68F17E"));
                    return;
                case 1:
                    color = Color.parseColor("#FF68F17E");
                    break;
                case 2:
                    color = Color.parseColor("#FFFA5B55");
                    break;
                default:
                    return;
            }
            flBg.setBackgroundColor(color);
            tvOption.setTextColor(Color.WHITE);
            helper.setVisible(R.id.vSel, false);
        }
    }

    // 0：普通，1：答对，2：答错
    public int state;

}
