/* Part of the app-server STAND-IN (see AppServer): hot words and the search of books and audio books. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class SearchRoutes {

    SearchRoutes(AppServer server) {
        server.route("search/hot_words", (body, token) -> server.catalog.getJSONArray("hot_words"));
        server.route("search/books", (body, token) -> {
            String keyword = body.getString("keyword");
            if (keyword == null || keyword.trim().isEmpty()) {
                throw new AppServer.ApiError(400, "请输入搜索内容");
            }
            JSONArray results = new JSONArray();
            add(results, server.catalog.getJSONArray("books"), keyword.trim(), 0, "articleid");
            add(results, server.catalog.getJSONArray("audio_books"), keyword.trim(), 1, "listenid");
            return results;
        });
    }

    /** Adds each book whose title or author holds the keyword, as a result of the type. */
    private static void add(JSONArray results, JSONArray books, String keyword, int type, String idKey) {
        for (Object o : books) {
            JSONObject book = (JSONObject) o;
            if (book.getString("title").contains(keyword) || book.getString("author").contains(keyword)) {
                JSONObject result = new JSONObject();
                result.put("type", type);
                result.put("articleid", book.get(idKey));
                result.put("title", book.get("title"));
                result.put("author", book.get("author"));
                result.put("imagefname", book.get("imagefname"));
                results.add(result);
            }
        }
    }
}
