/*
 * Callbacks the book detail screen implements: loading state, errors, the detail, similar books
 * and the shelf add.
 */
package contract;

import com.obdelia.literature.bean.BookDetialBean;

import java.util.List;

public interface BookDetailContract {

    interface View {
        void showLoading();

        void hideLoading();

        void onError(int code, String msg);

        void onDetailLoaded(BookDetialBean bean);

        void onSimilarLoaded(List<BookDetialBean> books);

        void onAddBookShelfSuccess(String msg);
    }
}
