package flc.ast.adapter;

import java.util.List;

/**
 * PushActivity's banner: HomeBannerAdapter's pages over the given resources.
 */
public class PushBannerAdapter extends HomeBannerAdapter {

    public PushBannerAdapter(List list) {
        // HomeBannerAdapter's no-argument constructor runs first, then list goes to setDatas as
        // given.
        setDatas(list);
    }
}
