/*
 * Supplies the search screen with the server's hot words and with the results for a keyword,
 * sending each to the attached view. Hot words load without a loading indicator; a search shows
 * one and hides it when the results arrive.
 */
package presenter;

import com.obdelia.literature.bean.SearchResultBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import contract.SearchContract;
import mvp.RecordPresenter;

public class SearchPresenter extends RecordPresenter<SearchContract.View> {

    public void getHotWords() {
        // Sends an empty map, because the request needs no parameters.
        ApiClient.service().getHotWords(new HashMap<>())
                .compose(RxSchedulers.ioMain())
                .subscribe(new ApiObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> data, String msg, int code) {
                        if (isViewAttached()) {
                            mView.onHotWordsLoaded(data);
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

    public void search(String keyword) {
        Map<String, Object> map = new HashMap<>();
        // The keyword is sent unchanged under "keyword"; no trimming or empty check happens here.
        map.put("keyword", keyword);
        // mView is used unchecked, so the view must be attached when search is called.
        mView.showLoading();
        ApiClient.service().search(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ApiObserver<List<SearchResultBean>>() {
                    @Override
                    public void onSuccess(List<SearchResultBean> data, String msg, int code) {
                        if (isViewAttached()) {
                            mView.hideLoading();
                            mView.onSearchResult(data);
                        }
                    }

                    @Override
                    public void onFailMessage(int code, String msg) {
                        // Both requests report failure through the same onError(code, msg).
                        if (isViewAttached()) {
                            mView.onError(code, msg);
                        }
                    }
                });
    }
}
