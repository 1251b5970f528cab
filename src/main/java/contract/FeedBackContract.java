/*
 * Callbacks the feedback screen implements for loading, a successful submit and errors.
 */
package contract;

public interface FeedBackContract {

    interface View {
        void showLoading();

        void hideLoading();

        void onSubmitSuccess(String bean);

        void onError(int errCode, String errMsg);
    }
}
