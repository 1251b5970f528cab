/*
 * Subclasses must implement onFailMessage and override onSuccess only when they need the data.
 */
package app.net;

import io.reactivex.observers.DisposableObserver;

/**
 * Unwraps the server's answer: code 200 goes to onSuccess, any other code and any network error
 * to onFailMessage.
 */
public abstract class ApiObserver<T> extends DisposableObserver<BaseResponse<T>> {

    public static final int NETWORK_ERROR = -1;

    @Override
    public void onStart() {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        // Only 200 counts as success; a response with code 401, say, goes to onFailMessage(401,
        // msg).
        if (response.getCode() == 200) {
            onSuccess(response.getData(), response.getMsg(), response.getCode());
        } else {
            onFailMessage(response.getCode(), response.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Transport failures use code -1, and the message may be null.
        onFailMessage(NETWORK_ERROR, e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    public void onSuccess(T data, String msg, int code) {
    }

    public abstract void onFailMessage(int code, String msg);
}
