/*
 * Callbacks shared by the red-packet and withdrawal screens. Loading and errors are required of
 * every screen.
 */
package contract;

import com.obdelia.literature.bean.RedPackageBean;
import com.obdelia.literature.bean.WalletBean;
import com.obdelia.literature.bean.WithdrawalRecordBean;

import java.util.List;

/** The red-packet and withdrawal screens; each takes the answers it asks for. */
public interface WithdrawalContract {
    interface View {
        void showLoading();

        void hideLoading();

        void onError(int errCode, String errMsg);

        /**
         * The four answer callbacks have empty default bodies, so a screen that does not override
         * one silently drops that answer.
         */
        default void onRedPackageOpened(RedPackageBean bean) {
        }

        default void onWalletInfo(WalletBean bean) {
        }

        default void onWithdrawalCommitted(String msg) {
        }

        default void onWithdrawalRecords(List<WithdrawalRecordBean> records) {
        }
    }
}
