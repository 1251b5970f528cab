/*
 * Submits the user's feedback text and reports the server's answer or error to the attached view.
 */
package presenter;

import java.util.HashMap;
import java.util.Map;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import contract.FeedBackContract;
import mvp.RecordPresenter;

public class FeedBackPresenter extends RecordPresenter<FeedBackContract.View> {

    public void submitFeedback(String text) {
        Map<String, Object> map = new HashMap<>();
        // The text goes under "content" unchanged; empty or null text is not screened here and
        // reaches the server as given.
        map.put("content", text);
        // mView is not checked here, so the view must be attached before submitFeedback is called.
        mView.showLoading();
        ApiClient.service().submitFeedback(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(String data, String msg, int code) {
                        if (isViewAttached()) {
                            mView.hideLoading();
                            // On success the view is handed data, the server's payload, not msg.
                            mView.onSubmitSuccess(data);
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
