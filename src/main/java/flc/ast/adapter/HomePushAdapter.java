/*
 * Binds resources into rows showing a thumbnail, the name, the reversed tags on one line, and a
 * star rating with its value. The score is random and drawn again each time a row is bound.
 */
package flc.ast.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.StkResMovieExtra2;

import gyjf.jxdj.skaa.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBeanExtraData;

/**
 * 首页 推送 资源展示列表
 */
public class HomePushAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<StkResMovieExtra2>> {

    public HomePushAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_push;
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
                // As in HomeLikeAdapter, commas become spaces of the same length and the substring
                // strips the list's brackets, so an empty tag list shows "".
                String tmp = tags.toString();
                helper.setText(R.id.tvTag, tmp.replace(",", " ").substring(1, tmp.length() - 1));
                // The range is 0 to just under 5. For example, a random 0.4 gives 0.4 × 10 / 10 ×
                // 5 = 2.0, shown as "2.0". A row scrolled away and back gets a new score.
                float curScore = 0 + new Random().nextFloat() * (10 - 0) / 10.0f * 5;
                ((RatingBar) helper.getView(R.id.ratingbar)).setRating(curScore);
                helper.setText(R.id.tvScore, String.format("%.1f", curScore));
            }
        });
    }
}
