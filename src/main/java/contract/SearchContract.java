/*
 * Callbacks the search screen implements: loading state, errors, hot words and search results.
 */
package contract;

import com.obdelia.literature.bean.SearchResultBean;

import java.util.List;

public interface SearchContract {

    interface View {
        void showLoading();

        void hideLoading();

        void onError(int code, String msg);

        void onHotWordsLoaded(List<String> words);

        void onSearchResult(List<SearchResultBean> results);
    }
}
