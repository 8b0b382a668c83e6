package provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * A kind of row of a StkProviderMultiAdapter: view type, layout, and how an item is shown.
 */
public abstract class ItemProvider extends BaseItemProvider<Object> {
}
