/*
 * Shows each DmBean as a row whose tvOption text is the bean's name; one provider with view type 1
 * handles every row.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.guesstv.lib.module.dongman.DmBean;

import gyjf.jxdj.skaa.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * 动漫选项
 */
public class Option4DmAdapter extends StkProviderMultiAdapter<DmBean> {

    public Option4DmAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_option4;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, Object data) {
                // Entries are cast without a check, so the list must hold only DmBean objects.
                DmBean item = (DmBean) data;
                helper.setText(R.id.tvOption, item.getName());
            }
        });
    }
}
