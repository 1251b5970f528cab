/*
 * Loads a book's chapter list from one of two endpoints, getChapters or getCartoonChapters. Both
 * go through the shared load path, which shows loading and then delivers the chapters or the
 * server's error to the attached view.
 */
package presenter;

import com.obdelia.literature.bean.ChaptersBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.BaseResponse;
import app.net.RxSchedulers;
import contract.ChapterListContract;
import io.reactivex.Observable;
import mvp.RecordPresenter;

public class ChapterListPresenter extends RecordPresenter<ChapterListContract.View> {

    public void getChapters(long bookId) {
        // Both entry points send the same {"bookid": id} map and differ only in the endpoint; load
        // does the rest.
        load(ApiClient.service().getChapters(bookMap(bookId)));
    }

    public void getCartoonChapters(long bookId) {
        load(ApiClient.service().getCartoonChapters(bookMap(bookId)));
    }

    private Map<String, Object> bookMap(long bookId) {
        Map<String, Object> map = new HashMap<>();
        map.put("bookid", bookId);
        return map;
    }

    /**
     * Accepts any request whose answer is a BaseResponse of a ChaptersBean list, so another
     * chapter endpoint needs only a one-line caller.
     */
    private void load(Observable<BaseResponse<List<ChaptersBean>>> request) {
        // Runs before subscribing and uses mView unchecked, so a view must be attached.
        mView.showLoading();
        request.compose(RxSchedulers.ioMain())
                .subscribe(new ApiObserver<List<ChaptersBean>>() {
                    @Override
                    public void onSuccess(List<ChaptersBean> data, String msg, int code) {
                        if (isViewAttached()) {
                            mView.hideLoading();
                            mView.onChaptersLoaded(data);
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
