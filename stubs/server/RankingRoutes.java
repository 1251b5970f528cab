/* Part of the app-server STAND-IN (see AppServer): the book rankings (rank type 1 boys, 2 girls). */
package server;

import com.alibaba.fastjson.JSONArray;

public class RankingRoutes {

    RankingRoutes(AppServer server) {
        server.route("book/ranking", (body, token) -> {
            JSONArray ids = server.catalog.getJSONObject("rankings").getJSONArray(body.getString("rank_type"));
            if (ids == null) {
                throw new AppServer.ApiError(400, "没有这个榜单");
            }
            JSONArray list = new JSONArray();
            for (Object id : ids) {
                list.add(server.books.find("books", ((Number) id).longValue()));
            }
            return list;
        });
    }
}
