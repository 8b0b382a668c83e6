package stark.common.basic.base;

/**
 * A presenter, given its view by the activity that creates it.
 */
public abstract class BasePresenter<V extends IView> {

    /**
     * Null until attachView; BaseMvpActivity attaches it before the screen is set up.
     */
    protected V mView;

    public void attachView(V view) {
        mView = view;
    }
}
