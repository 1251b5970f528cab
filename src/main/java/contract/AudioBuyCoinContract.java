/*
 * Callbacks the coin-purchase screen implements: loading state, errors, the user's info, the coin
 * packages and the pay order.
 */
package contract;

import com.obdelia.literature.bean.CoinPackageBean;
import com.obdelia.literature.bean.UserBean;

import java.util.List;

public interface AudioBuyCoinContract {
    interface View {
        void showLoading();

        void hideLoading();

        void onError(int errCode, String errMsg);

        void onUserInfo(UserBean user);

        void onCoinPackages(List<CoinPackageBean> packages);

        /** The order's PayInfo JSON, to hand to WeChat pay. */
        void onPayOrder(String payInfo);
    }
}
