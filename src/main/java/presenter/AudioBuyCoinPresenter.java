/*
 * Backs the coin-purchase screen: it fetches the user for the balance, fetches the coin packages,
 * and creates a pay order for a chosen package, handing each answer to the attached view. All
 * three requests use the shared Answer observer, so a failure in any of them hides loading and
 * reports the server's code and message in the same way.
 */
package presenter;

import com.obdelia.literature.bean.CoinPackageBean;
import com.obdelia.literature.bean.UserBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import contract.AudioBuyCoinContract;
import mvp.RecordPresenter;

public class AudioBuyCoinPresenter extends RecordPresenter<AudioBuyCoinContract.View> {

    /** The user, for the coin balance. */
    public void getUserInfo() {
        ApiClient.service().getUserInfo(new HashMap<>())
                .compose(RxSchedulers.ioMain())
                .subscribe(new Answer<UserBean>() {
                    @Override
                    public void onSuccess(UserBean data, String msg, int code) {
                        // A reply can arrive after detachView has set mView to null, so checking
                        // first keeps the callback away from a view that is gone.
                        if (isViewAttached()) {
                            mView.onUserInfo(data);
                        }
                    }
                });
    }

    public void getCoinPackages() {
        ApiClient.service().getCoinPackages(new HashMap<>())
                .compose(RxSchedulers.ioMain())
                .subscribe(new Answer<List<CoinPackageBean>>() {
                    @Override
                    public void onSuccess(List<CoinPackageBean> data, String msg, int code) {
                        if (isViewAttached()) {
                            mView.onCoinPackages(data);
                        }
                    }
                });
    }

    /** Creates an unpaid order for the package; the answer is the PayInfo JSON for WeChat pay. */
    public void createPayOrder(int packageId) {
        Map<String, Object> map = new HashMap<>();
        map.put("package_id", packageId);
        // mView is used here before any request is made, so a view must be attached when
        // createPayOrder is called.
        mView.showLoading();
        ApiClient.service().createCoinOrder(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(new Answer<String>() {
                    @Override
                    public void onSuccess(String data, String msg, int code) {
                        if (isViewAttached()) {
                            mView.hideLoading();
                            mView.onPayOrder(data);
                        }
                    }
                });
    }

    /**
     * Inner and non-static, so it reads the presenter's mView and isViewAttached, and each call
     * supplies only onSuccess. hideLoading runs on every failure, whichever request it came from.
     */
    private abstract class Answer<T> extends ApiObserver<T> {
        @Override
        public void onFailMessage(int code, String msg) {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.onError(code, msg);
            }
        }
    }
}
