/*
 * Callbacks the bookshelf screen implements for loading state, the loaded shelf and errors.
 */
package contract;

import com.obdelia.literature.bean.BookShelfListBean;

public interface BookShelfContract {

    interface BookShelfView {
        void showLoading();

        void hideLoading();

        void onBookShelfLoaded(BookShelfListBean result);

        void onError(int code, String msg);
    }
}
