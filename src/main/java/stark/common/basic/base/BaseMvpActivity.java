package stark.common.basic.base;

import android.os.Bundle;

/**
 * A screen with a presenter: the presenter is made and given its view before the screen is set up.
 */
public abstract class BaseMvpActivity<P extends BasePresenter, DB> extends BaseNoModelActivity<DB> {

    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, because that calls initView and initData, which may use
        // mPresenter and its view.
        mPresenter = createPresenter();
        mPresenter.attachView(getIView());
        super.onCreate(savedInstanceState);
    }

    protected abstract P createPresenter();

    protected abstract IView getIView();
}
