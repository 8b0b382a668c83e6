/*
 * Binds resources into home banner pages. onCreateHolder inflates the item layout into a
 * BannerViewHolder that caches the image and two text views. onBindView casts the page's data to a
 * resource and fills those views with its thumbnail, name and description.
 */
package flc.ast.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import flc.ast.bean.StkResMovieExtra2;

import gyjf.jxdj.skaa.R;

import stark.common.bean.StkResBeanExtraData;

/**
 * 首页banner适配器
 */
public class HomeBannerAdapter extends BannerAdapter {

    @Override
    public void onBindView(Object holderObj, Object data, int position, int size) {
        BannerViewHolder holder = (BannerViewHolder) holderObj;
        // Page data must be a StkResBeanExtraData; the unchecked cast gives the generic type.
        StkResBeanExtraData<StkResMovieExtra2> res = (StkResBeanExtraData<StkResMovieExtra2>) data;
        Glide.with(holder.itemView).load(res.getThumbUrl()).into(holder.thumbView);
        holder.nameView.setText(res.getName());
        holder.descView.setText(res.getDesc());
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner, parent, false);
        return new BannerViewHolder(view);
    }

    /**
     * Protected, so it can be created only from this package or a subclass; the base adapter is
     * given null as its data list.
     */
    protected HomeBannerAdapter() {
        super(null);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbView;
        public TextView nameView;
        public TextView descView;

        /**
         * The lookups run once per holder, so binding reuses the cached views instead of searching
         * the tree again.
         */
        public BannerViewHolder(@NonNull View view) {
            super(view);
            thumbView = view.findViewById(R.id.ivImage);
            nameView = view.findViewById(R.id.tvName);
            descView = view.findViewById(R.id.tvDesc);
        }
    }
}
