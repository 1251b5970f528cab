/*
 * Loads one page of the audio-coin purchase record and hands it, or the server's error, to the
 * attached record view.
 */
package presenter;

import com.obdelia.literature.bean.AudioCoinBuyRecordBean;

import java.util.HashMap;
import java.util.Map;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import contract.RecordContract;
import mvp.RecordPresenter;

public class AudioCoinBuyRecordPresenter extends RecordPresenter<RecordContract.RecordView> {

    /** Loads a page (from 1) of the signed-in user's audio-coin purchases, newest first. */
    public void loadBuyRecord(int page) {
        Map<String, Object> map = new HashMap<>();
        // The page number goes to the server as given, e.g. loadBuyRecord(2) sends {"page": 2};
        // nothing here checks its range.
        map.put("page", page);
        // Called on mView straight away, so a view must be attached; the later replies are guarded
        // by isViewAttached instead.
        mView.showLoading();
        ApiClient.service().getBuyRecord(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ApiObserver<AudioCoinBuyRecordBean>() {
                    @Override
                    public void onSuccess(AudioCoinBuyRecordBean data, String msg, int code) {
                        if (isViewAttached()) {
                            mView.hideLoading();
                            mView.onBuyRecordLoaded(data);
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
