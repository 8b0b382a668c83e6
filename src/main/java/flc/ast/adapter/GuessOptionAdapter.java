/*
 * Shows the pool of guess options in a grid, each as its text on a coloured cell. The cell is
 * bright green once the option sits in an answer slot and dark translucent green while it is free.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.guesstv.lib.module.bean.GuessOption;

import gyjf.jxdj.skaa.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * 猜图游戏的选项
 */
public class GuessOptionAdapter extends StkProviderMultiAdapter<GuessOption> {

    public GuessOptionAdapter(int rvGridSpanCount) {
        // The span count goes to the base adapter; GuessActorActivity passes 7 to match its
        // seven-column grid.
        super(rvGridSpanCount);
        addItemProvider(new OptionItemProvider());
    }

    public class OptionItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_gt_option;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            GuessOption option = (GuessOption) data;
            TextView tvOption = helper.getView(R.id.tvOption);
            tvOption.setText(option.content);
            // Colours are ARGB hex strings; the activity sets and clears the selected flag, then
            // refreshes this adapter to repaint.
            tvOption.setBackgroundColor(Color.parseColor(option.isSelected() ? "#FF68F17E" : "#54023D15"));
        }
    }

}
