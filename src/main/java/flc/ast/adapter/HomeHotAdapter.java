/*
 * Binds resources into one row layout, showing each item's thumbnail loaded with Glide beside its
 * name and description. A single item provider with view type 1 covers every row.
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

/**
 * 首页 热门资源列表
 */
public class HomeHotAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<StkResMovieExtra2>> {

    public HomeHotAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_hot;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, Object data) {
                // Items must be StkResBeanExtraData with StkResMovieExtra2 extra data; the cast is
                // unchecked.
                StkResBeanExtraData<StkResMovieExtra2> item = (StkResBeanExtraData<StkResMovieExtra2>) data;

                ImageView imageView = helper.getView(R.id.ivImage);
                // Glide loads the thumbnail URL into the row's image view, started from the row
                // view.
                Glide.with(helper.itemView).load(item.getThumbUrl()).into(imageView);
                helper.setText(R.id.tvName, item.getName());
                helper.setText(R.id.tvDesc, item.getDesc());
            }
        });
    }
}
