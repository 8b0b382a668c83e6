/*
 * Loads a tagged resource list from the resource API and shows it in a gallery-style banner. A
 * detail area shows the name, a random score, the tags and the description of one resource. The
 * first resource fills the detail area when the list arrives. After that, a banner tap or a page
 * change repaints it through updateView. A header shows date text from TimeUtil, and the tags use
 * a horizontal list.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import callback.ResultCallback;
import flc.ast.adapter.PushBannerAdapter;
import flc.ast.adapter.TagAdapter;
import flc.ast.bean.StkResMovieExtra2;
import flc.ast.databinding.ActivityPushBinding;

import gyjf.jxdj.skaa.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.TimeUtil;
import stark.common.bean.StkResBeanExtraData;

public class PushActivity extends BaseNoModelActivity<ActivityPushBinding> {

    private TagAdapter mTagAdapter;

    @Override
    public void initData() {
        mDataBinding.banner.addBannerLifecycleObserver(this);

        String url = "http://api.resource.example/api/tag/getTagResourceList/e8I8xUNDZZL";
        // Each item's extra data is parsed as StkResMovieExtra2. That is why list entries are cast
        // to StkResBeanExtraData<StkResMovieExtra2> here and in both listeners.
        StkResApi.getTagResourceListWithExtraData(this, url, new HashMap<>(), false, StkResMovieExtra2.class, new ResultCallback() {
            @Override
            public void onResult(boolean isSucceed, String msg, @Nullable Object data) {
                // When the request fails, data may not be a list, so it is only used inside the
                // success branch. An empty list leaves the fields blank.
                List list = (List) data;
                if (isSucceed) {
                    if (!list.isEmpty()) {
                        updateView((StkResBeanExtraData<StkResMovieExtra2>) list.get(0));
                    }
                    // Both listeners work from the same list the banner adapter shows, so a page
                    // position indexes the matching resource; this inside the callback is the
                    // ResultCallback, not the activity.
                    mDataBinding.banner
                            .setAdapter(new PushBannerAdapter(list))
                            .setBannerGalleryEffect(50, 20)
                            .setOnBannerListener(new BannerItemClickListener(this))
                            .addOnPageChangeListener(new BannerPageChangeListener(this, list));
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * 显示资源的名称、评分、标签和描述
     */
    final void updateView(StkResBeanExtraData<StkResMovieExtra2> res) {
        mDataBinding.tvName.setText(res.getName());
        // The score is drawn afresh on every call, in the range 0 to just under 5. For example, a
        // random 0.6 gives 0.6 × 10 / 10 × 5 = 3.0, shown as "评分 3.0" with one decimal.
        float curScore = 0 + new Random().nextFloat() * (10 - 0) / 10.0f * 5;
        mDataBinding.ratingBar.setRating(curScore);
        mDataBinding.tvScore.setText(String.format("评分 %.1f", curScore));
        // Reverses a copy; the resource's own list keeps its order.
        List<String> tags = new ArrayList<>(res.getTagNameList());
        Collections.reverse(tags);
        // mTagAdapter is created in initView, so this must run after it.
        mTagAdapter.setList(tags);
        mDataBinding.tvDesc.setText(res.getDesc());
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(this);

        // The header text uses the patterns "/MM", "dd" and "E" for month, day and weekday.
        mDataBinding.tvMonth.setText(TimeUtil.timeByPattern("/MM"));
        mDataBinding.tvDay.setText(TimeUtil.timeByPattern("dd"));
        mDataBinding.tvWeek.setText(TimeUtil.timeByPattern("E"));
        mDataBinding.rvTag.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mTagAdapter = new TagAdapter();
        mDataBinding.rvTag.setAdapter(mTagAdapter);
    }

    @Override
    public void onClick(View v) {
        // Taps that come too quickly after the previous one are dropped before any id is checked.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this, 16);
        return R.layout.activity_push;
    }

    /**
     * Shows the tapped page's resource; made inside the request's callback.
     */
    class BannerItemClickListener implements OnBannerListener {

        BannerItemClickListener(ResultCallback request) {
        }

        @Override
        public void OnBannerClick(Object data, int position) {
            // data is the banner item at the tapped position, one resource from the loaded list.
            updateView((StkResBeanExtraData<StkResMovieExtra2>) data);
        }
    }

    /**
     * Shows the resource of the page that comes into view; made inside the request's callback.
     */
    class BannerPageChangeListener implements OnPageChangeListener {

        /**
         * The same list handed to the banner adapter; onPageSelected reads from it by position.
         */
        private final List mList;

        BannerPageChangeListener(ResultCallback request, List list) {
            mList = list;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            updateView((StkResBeanExtraData<StkResMovieExtra2>) mList.get(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

}
