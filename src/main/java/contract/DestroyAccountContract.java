/*
 * Callbacks the account removal screen implements for loading, success and errors.
 */
package contract;

public interface DestroyAccountContract {

    interface View {
        void showLoading();

        void hideLoading();

        void onAccountDestroyed(String data);

        void onError(int code, String msg);
    }
}
