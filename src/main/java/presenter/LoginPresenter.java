/*
 * Drives phone sign-in: it requests a code by SMS, signs in with the phone, the code and a login
 * flag, and loads the signed-in user. Each call sends its own map and passes the result or the
 * server's error to the view, dropping replies once the view is detached. The login call shows
 * loading and its success leaves it showing; of the three calls, only getUserInfo's success hides
 * it.
 */
package presenter;

import com.obdelia.literature.bean.LoginBean;
import com.obdelia.literature.bean.UserBean;

import java.util.HashMap;
import java.util.Map;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import contract.LoginContract;
import mvp.RecordPresenter;

public class LoginPresenter extends RecordPresenter<LoginContract.LoginView> {

    /** Asks the server to send a code to the phone number. */
    public void getSmsCode(String phone) {
        Map<String, Object> map = new HashMap<>();
        // The number is sent as given, under "phone"; no format check happens here.
        map.put("phone", phone);
        // No loading is shown for the code request.
        ApiClient.service().getSmsCode(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(String data, String msg, int code) {
                        if (isViewAttached()) {
                            mView.onCodeSent(data);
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

    /** Signs in with the phone number and the code it was sent. */
    public void login(String phone, String code, int loginFlag) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        // The flag is sent unchanged as "login_flag" beside "phone" and "code"; this class gives
        // it no meaning of its own.
        map.put("login_flag", loginFlag);
        // Called on mView unchecked, so the view must be attached.
        mView.showLoading();
        ApiClient.service().login(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ApiObserver<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean data, String msg, int code) {
                        if (isViewAttached()) {
                            // There is no hideLoading here, so the indicator from login stays up
                            // after success.
                            mView.onLoginSuccess(data);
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

    /** Loads the signed-in user. */
    public void getUserInfo() {
        ApiClient.service().getUserInfo(new HashMap<>())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ApiObserver<UserBean>() {
                    @Override
                    public void onSuccess(UserBean data, String msg, int code) {
                        if (isViewAttached()) {
                            // Hides loading even though getUserInfo itself never showed it.
                            mView.hideLoading();
                            mView.onUserLoginSuccess(data);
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
