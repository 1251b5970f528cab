/*
 * Part of the app-server STAND-IN (see AppServer): the user's audio-coin purchase records, paged,
 * newest first, from the chapters bought through AudioRoutes (audio/buyChapter).
 */
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PurchaseRoutes {

    public static final int PAGE_SIZE = 5;

    PurchaseRoutes(AppServer server) {
        server.route("user/buy_record", (body, token) -> {
            List<JSONObject> list = new ArrayList<>(server.audio.purchases.getOrDefault(server.user(token), Collections.emptyList()));
            Collections.reverse(list);
            int page = Math.max(1, body.getIntValue("page"));
            int from = Math.min(list.size(), (page - 1) * PAGE_SIZE);
            JSONObject answer = new JSONObject();
            answer.put("data", list.subList(from, Math.min(list.size(), from + PAGE_SIZE)));
            return answer;
        });
    }
}
