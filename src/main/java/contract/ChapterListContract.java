/*
 * Callbacks the chapter list screen implements: loaded and updated chapter lists, errors and
 * loading state.
 */
package contract;

import com.obdelia.literature.bean.ChaptersBean;

import java.util.List;

public interface ChapterListContract {

    interface View {
        void onChaptersLoaded(List<ChaptersBean> chaptersBeans);

        void onChaptersUpdated(List<ChaptersBean> chaptersBeans);

        void onError(int code, String msg);

        void showLoading();

        void hideLoading();
    }
}
