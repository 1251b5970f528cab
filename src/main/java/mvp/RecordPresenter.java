package mvp;

/**
 * The presenters' base: holds the view between attachView and detachView.
 */
public class RecordPresenter<V> {

    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }

    /**
     * Network callbacks arriving after detachView must check this before touching mView.
     */
    public boolean isViewAttached() {
        return mView != null;
    }
}
