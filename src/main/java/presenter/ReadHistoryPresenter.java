/*
 * Fetches one page of the reading history and hands it to a book-shelf view, reusing the shelf's
 * onBookShelfLoaded for the result.
 */
package presenter;

import com.obdelia.literature.bean.BookShelfListBean;

import java.util.HashMap;
import java.util.Map;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import contract.BookShelfContract;
import mvp.RecordPresenter;

public class ReadHistoryPresenter extends RecordPresenter<BookShelfContract.BookShelfView> {

    /** Loads a page (from 1) of the signed-in user's reading history, newest first. */
    public void getReadHistory(int page) {
        Map<String, Object> map = new HashMap<>();
        // The page is sent as given, e.g. getReadHistory(3) sends {"page": 3}; no range check
        // happens here.
        map.put("page", page);
        // No loading is shown, and mView is touched only inside the reply callbacks, after
        // isViewAttached.
        ApiClient.service().getReadHistory(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ApiObserver<BookShelfListBean>() {
                    @Override
                    public void onSuccess(BookShelfListBean data, String msg, int code) {
                        if (isViewAttached()) {
                            mView.onBookShelfLoaded(data);
                        }
                    }

                    @Override
                    public void onFailMessage(int code, String msg) {
                        if (isViewAttached()) {
                            mView.onError(code, msg);
                        }
                    }
                });
    }
}
