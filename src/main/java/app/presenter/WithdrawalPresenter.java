/*
 * Sends the wallet and withdrawal requests of one screen and hands each answer to its view. Each
 * public method builds a parameter map and passes the call to request. request shows loading, runs
 * the call on io threads and subscribes an Answer. Answer hides loading and passes either the data
 * or the error code and message to the view, but only while the view is still attached. A view
 * must be attached when a method is called, since request touches mView before subscribing.
 */
package app.presenter;

import com.obdelia.literature.bean.RedPackageBean;
import com.obdelia.literature.bean.WalletBean;
import com.obdelia.literature.bean.WithdrawalRecordBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import contract.WithdrawalContract;
import io.reactivex.Observable;
import app.net.BaseResponse;
import mvp.RecordPresenter;

public class WithdrawalPresenter extends RecordPresenter<WithdrawalContract.View> {

    /** Credits an opened red packet of the given amount to the user's balance. */
    public void openRedPackage(int money) {
        Map<String, Object> map = new HashMap<>();
        // money goes out as an int here. commitWithdrawal sends it as the String it was given.
        map.put("money", money);
        request(ApiClient.service().openRedPackage(map), new Answer<RedPackageBean>() {
            @Override
            void onAnswer(RedPackageBean data, String msg) {
                mView.onRedPackageOpened(data);
            }
        });
    }

    public void getWalletInfo() {
        // Takes no parameters, but an empty map is still sent.
        request(ApiClient.service().getWalletInfo(new HashMap<>()), new Answer<WalletBean>() {
            @Override
            void onAnswer(WalletBean data, String msg) {
                mView.onWalletInfo(data);
            }
        });
    }

    public void commitWithdrawal(String money, String account) {
        Map<String, Object> map = new HashMap<>();
        map.put("money", money);
        map.put("account", account);
        request(ApiClient.service().commitWithdrawal(map), new Answer<String>() {
            @Override
            void onAnswer(String data, String msg) {
                mView.onWithdrawalCommitted(data);
            }
        });
    }

    /** One page of the user's withdrawals; type and status are passed on as the screen gives them. */
    public void getWithdrawalRecords(int page, int type, int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("type", type);
        map.put("status", status);
        request(ApiClient.service().getWithdrawalRecords(map), new Answer<List<WithdrawalRecordBean>>() {
            @Override
            void onAnswer(List<WithdrawalRecordBean> data, String msg) {
                mView.onWithdrawalRecords(data);
            }
        });
    }

    /**
     * A fresh Answer is made for each request. Subclasses only choose which view method receives
     * the data; the loading and error handling here is shared.
     */
    private abstract class Answer<T> extends ApiObserver<T> {
        abstract void onAnswer(T data, String msg);

        @Override
        public void onSuccess(T data, String msg, int code) {
            // If the screen was detached while the call ran, the answer is dropped and no view
            // method runs.
            if (isViewAttached()) {
                mView.hideLoading();
                onAnswer(data, msg);
            }
        }

        @Override
        public void onFailMessage(int code, String msg) {
            if (isViewAttached()) {
                mView.hideLoading();
                mView.onError(code, msg);
            }
        }
    }

    private <T> void request(Observable<BaseResponse<T>> call, Answer<T> answer) {
        // Loading is shown on the caller's thread before subscribing. Both Answer callbacks hide
        // it again.
        mView.showLoading();
        call.compose(RxSchedulers.ioMain()).subscribe(answer);
    }
}
