/*
 * Lists resources as thumbnails with one position drawn as selected. Each row has a selected and
 * an unselected image view, only one of which is shown, and the thumbnail is loaded into the
 * visible one. The selection is written back onto each item as it is bound.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.StkResMovieExtra2;

import gyjf.jxdj.skaa.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBeanExtraData;

public class Community2Adapter extends StkProviderMultiAdapter<StkResBeanExtraData<StkResMovieExtra2>> {

    /**
     * Layout position of the highlighted row; after changing it the adapter must be refreshed for
     * rows to repaint.
     */
    public int selectedPosition = 0;

    public Community2Adapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_community2;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, Object data) {
                StkResBeanExtraData<StkResMovieExtra2> item = (StkResBeanExtraData<StkResMovieExtra2>) data;

                boolean selected = helper.getLayoutPosition() == Community2Adapter.this.selectedPosition;
                ImageView imageView = helper.getView(selected ? R.id.ivSel : R.id.ivUnSel);
                helper.setGone(R.id.ivSel, !selected);
                helper.setGone(R.id.ivUnSel, selected);
                Glide.with(helper.itemView).load(item.getThumbUrl()).into(imageView);
                // The item's flag mirrors what was just drawn, so only items bound since
                // selectedPosition last changed reflect the new choice.
                item.setSelected(selected);
            }
        });
    }
}
