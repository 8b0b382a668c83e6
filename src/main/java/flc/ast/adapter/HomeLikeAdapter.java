/*
 * Binds resources into rows showing a thumbnail, the name, and the tag list joined on one line in
 * reverse order. A single provider with view type 1 covers every row.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.StkResMovieExtra2;

import gyjf.jxdj.skaa.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBeanExtraData;

/**
 * 首页 猜你喜欢
 */
public class HomeLikeAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<StkResMovieExtra2>> {

    public HomeLikeAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_like;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, Object data) {
                StkResBeanExtraData<StkResMovieExtra2> item = (StkResBeanExtraData<StkResMovieExtra2>) data;

                ImageView imageView = helper.getView(R.id.ivImage);
                Glide.with(helper.itemView).load(item.getThumbUrl()).into(imageView);
                helper.setText(R.id.tvName, item.getName());
                // Reverses a copy; the item's own list keeps its order.
                List<String> tags = new ArrayList<>(item.getTagNameList());
                Collections.reverse(tags);
                // The tag text comes from the list's string form. For example, ["a", "b", "c"]
                // reverses to "[c, b, a]", and commas become spaces to give "[c  b  a]". The
                // substring then drops the brackets, leaving "c  b  a". The replacement keeps the
                // length, so tmp.length() still fits, and an empty list gives "".
                String tmp = tags.toString();
                helper.setText(R.id.tvTag, tmp.replace(",", " ").substring(1, tmp.length() - 1));
            }
        });
    }
}
