/*
 * Callbacks the audio-book detail screen implements for loading, errors, the loaded detail and the
 * shelf add.
 */
package contract;

import com.obdelia.literature.bean.AudioBookDetailBean;

public interface AudioDetailContract {

    interface AudioDetailView {
        void showLoading();

        void hideLoading();

        void onError(int code, String message);

        void onDetailLoaded(AudioBookDetailBean detail);

        void onAddBookShelfSuccess(String message);
    }
}
