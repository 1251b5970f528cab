/*
 * A single shared instance posts a book event, its type and article id, to the server through
 * ApiClient. A failure is only logged, and a success does nothing because onSuccess is not
 * overridden.
 */
package app.manager;

import java.util.HashMap;
import java.util.Map;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import app.util.AppLog;

/**
 * Reports the user's actions on a book (type 1 = shared) to the server.
 */
public class ReadRecordManager {

    private static final ReadRecordManager instance = new ReadRecordManager();

    public static ReadRecordManager getInstance() {
        return instance;
    }

    public void recordEvent(int type, long articleid) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("articleid", articleid);
        // The request starts on subscribe, and this method returns at once without waiting for the
        // answer.
        ApiClient.service().recordEvent(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onFailMessage(int code, String msg) {
                        AppLog.log("recordEvent failed: " + msg);
                    }
                });
    }
}
