/*
 * Binds each string to the tvTag text of an item_tag row.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gyjf.jxdj.skaa.R;

/**
 * 资源的标签
 */
public class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TagAdapter() {
        super(R.layout.item_tag);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // Only the text is set, so a recycled row just shows its new tag.
        helper.setText(R.id.tvTag, item);
    }
}
