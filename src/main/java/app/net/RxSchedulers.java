package app.net;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    /** Runs the request on the io threads and delivers the answer on the main thread. */
    public static <T> ObservableTransformer<T, T> ioMain() {
        // Subscribers may touch views, because observeOn moves every callback to the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
