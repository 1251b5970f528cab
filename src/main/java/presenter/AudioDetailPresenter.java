/*
 * Loads an audio book's detail and adds the book to the shelf, both keyed by the book id sent as
 * "listenid". Results and server errors go to the attached detail view, and replies that arrive
 * after detachView are dropped.
 */
package presenter;

import com.obdelia.literature.bean.AudioBookDetailBean;

import java.util.HashMap;
import java.util.Map;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import contract.AudioDetailContract;
import mvp.RecordPresenter;

public class AudioDetailPresenter extends RecordPresenter<AudioDetailContract.AudioDetailView> {

    /** The audio book with its in_shelf for the signed-in user. */
    public void loadBookDetail(long id) {
        Map<String, Object> map = new HashMap<>();
        // The id travels under "listenid", e.g. loadBookDetail(7) sends {"listenid": 7}.
        map.put("listenid", id);
        // Only the detail load shows loading; addBookShelf runs without it. mView is not checked
        // at this point, so the view must be attached when this is called.
        mView.showLoading();
        ApiClient.service().getAudioBookDetail(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ApiObserver<AudioBookDetailBean>() {
                    @Override
                    public void onSuccess(AudioBookDetailBean data, String msg, int code) {
                        if (isViewAttached()) {
                            mView.hideLoading();
                            mView.onDetailLoaded(data);
                        }
                    }

                    @Override
                    public void onFailMessage(int code, String msg) {
                        // Both requests report failures through the same onError(code, msg).
                        if (isViewAttached()) {
                            mView.onError(code, msg);
                        }
                    }
                });
    }

    /** Puts the audio book on the signed-in user's shelf on the server. */
    public void addBookShelf(long id) {
        Map<String, Object> map = new HashMap<>();
        map.put("listenid", id);
        // Uses the same key as the detail load; on success the view gets the server's data string,
        // not msg.
        ApiClient.service().addAudioBookShelf(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(String data, String msg, int code) {
                        if (isViewAttached()) {
                            mView.onAddBookShelfSuccess(data);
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
