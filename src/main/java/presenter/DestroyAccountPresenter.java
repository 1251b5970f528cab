/*
 * Sends the account-removal request and tells the attached view the server's answer or error.
 */
package presenter;

import java.util.HashMap;
import java.util.Map;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import contract.DestroyAccountContract;
import mvp.RecordPresenter;

public class DestroyAccountPresenter extends RecordPresenter<DestroyAccountContract.View> {

    /** Removes the signed-in user's account on the server. */
    public void destroyAccount() {
        // The map stays empty, because the request carries no parameters of its own.
        Map<String, Object> map = new HashMap<>();
        // Loading is shown on mView directly, so the view must be attached when destroyAccount is
        // called; the later replies are checked with isViewAttached.
        mView.showLoading();
        ApiClient.service().destroyAccount(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(String data, String msg, int code) {
                        if (isViewAttached()) {
                            mView.hideLoading();
                            // On success the view receives the server's data string.
                            mView.onAccountDestroyed(data);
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
