/*
 * Serves a book's detail screen: it loads the book, loads books similar to it, and adds it to the
 * shelf. Each request is built by bookMap from the same book id, and each answer or server error
 * goes to the view only while it is still attached. The detail load and the shelf add show
 * loading, while the similar-books load runs without it.
 */
package presenter;

import com.obdelia.literature.bean.BookDetialBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import contract.BookDetailContract;
import mvp.RecordPresenter;

public class BookDetailPresenter extends RecordPresenter<BookDetailContract.View> {

    public void getBookDetail(long bookId) {
        // mView is used unchecked here, so attach the view before calling; the same holds for
        // addBookShelf.
        mView.showLoading();
        ApiClient.service().getBookDetail(bookMap(bookId))
                .compose(RxSchedulers.ioMain())
                .subscribe(new ApiObserver<BookDetialBean>() {
                    @Override
                    public void onSuccess(BookDetialBean data, String msg, int code) {
                        if (isViewAttached()) {
                            mView.hideLoading();
                            mView.onDetailLoaded(data);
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

    public void getSimilarBooks(long bookId) {
        // No loading is shown here, and this reply is independent of getBookDetail's, so the two
        // may arrive in either order.
        ApiClient.service().getSimilarBooks(bookMap(bookId))
                .compose(RxSchedulers.ioMain())
                .subscribe(new ApiObserver<List<BookDetialBean>>() {
                    @Override
                    public void onSuccess(List<BookDetialBean> data, String msg, int code) {
                        if (isViewAttached()) {
                            mView.onSimilarLoaded(data);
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

    public void addBookShelf(long bookId) {
        mView.showLoading();
        ApiClient.service().addBookShelf(bookMap(bookId))
                .compose(RxSchedulers.ioMain())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(String data, String msg, int code) {
                        if (isViewAttached()) {
                            mView.hideLoading();
                            // Here the view gets the server's msg, not the data string that the
                            // other success paths pass on.
                            mView.onAddBookShelfSuccess(msg);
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

    /**
     * Builds a fresh map on each call, e.g. bookMap(42) gives {"bookid": 42}, so one request's
     * parameters cannot carry over into another's.
     */
    private Map<String, Object> bookMap(long bookId) {
        Map<String, Object> map = new HashMap<>();
        map.put("bookid", bookId);
        return map;
    }
}
