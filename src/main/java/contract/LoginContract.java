package contract;

import com.obdelia.literature.bean.LoginBean;
import com.obdelia.literature.bean.UserBean;

public interface LoginContract {

    interface LoginView {
        void showLoading();

        void hideLoading();

        /** The server has sent a code (the screens show its message and restart the countdown). */
        void onCodeSent(String msg);

        /**
         * Two success calls: a LoginBean here, and a UserBean in onUserLoginSuccess; a view
         * implements both.
         */
        void onLoginSuccess(LoginBean data);

        void onUserLoginSuccess(UserBean bean);

        void onError(int code, String msg);
    }
}
