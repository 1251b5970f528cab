/*
 * Callbacks the coin purchase record screen implements for loading, the loaded records and errors.
 */
package contract;

import com.obdelia.literature.bean.AudioCoinBuyRecordBean;

public interface RecordContract {

    interface RecordView {
        void showLoading();

        void hideLoading();

        void onBuyRecordLoaded(AudioCoinBuyRecordBean buyRecordBean);

        void onError(int code, String message);
    }
}
