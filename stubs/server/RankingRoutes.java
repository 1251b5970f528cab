/* Part of the app-server STAND-IN (see AppServer): the book rankings (rank type 1 boys, 2 girls). */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class RankingRoutes {

    RankingRoutes(AppServer server) {
        server.route("book/ranking", (body, token) -> {
            JSONArray ids = server.catalog.getJSONObject("rankings").getJSONArray(body.getString("rank_type"));
            if (ids == null) {
                throw new AppServer.ApiError(400, "没有这个榜单");
            }
            JSONArray list = new JSONArray();
            for (Object id : ids) {
                for (Object o : server.catalog.getJSONArray("books")) {
                    JSONObject book = (JSONObject) o;
                    if (book.getLongValue("articleid") == ((Number) id).longValue()) {
                        JSONObject item = new JSONObject();
                        for (String key : new String[]{"articleid", "title", "author", "category", "description"}) {
                            item.put(key, book.get(key));
                        }
                        list.add(item);
                    }
                }
            }
            return list;
        });
    }
}
