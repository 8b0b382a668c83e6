package stark.common.basic.adaptermutil;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter of item providers for a grid of rvGridSpanCount columns. A new list is filled up with
 * null entries to whole rows; they show as empty cells that take no taps, and getValidData leaves
 * them out.
 */
public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    private final int mSpanCount;
    private int mItemType;

    public StkProviderMultiAdapter() {
        this(1);
    }

    /**
     * rvGridSpanCount must be positive; 1 means no padding.
     */
    public StkProviderMultiAdapter(int rvGridSpanCount) {
        mSpanCount = rvGridSpanCount;
    }

    /**
     * The entries are shown by the last provider added.
     */
    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        // Each provider added replaces the item type of the one before.
        mItemType = provider.getItemViewType();
        super.addItemProvider(provider);
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return mItemType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        // INVISIBLE keeps the padding cell's space, so the row keeps its shape.
        holder.itemView.setVisibility(item == null ? View.INVISIBLE : View.VISIBLE);
        if (item != null) {
            super.convert(holder, item);
        }
    }

    @Override
    public void setNewInstance(@Nullable List<T> list) {
        // Pads the caller's own list, so it must accept add. Example: 12 items in 7 columns gain 2
        // nulls, making 14 cells.
        while (list != null && list.size() % mSpanCount != 0) {
            list.add(null);
        }
        super.setNewInstance(list);
    }

    public List<T> getValidData() {
        // Returns a new list on each call; changing it leaves the adapter's data alone.
        List<T> valid = new ArrayList<>();
        for (T item : getData()) {
            if (item != null) {
                valid.add(item);
            }
        }
        return valid;
    }

    @Override
    protected void setOnItemClick(@NonNull View v, int position) {
        // Padding cells take no taps.
        if (getItem(position) != null) {
            super.setOnItemClick(v, position);
        }
    }
}
