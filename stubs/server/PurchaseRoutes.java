/*
 * Part of the app-server STAND-IN (see AppServer): audio chapters bought with audio coins, and the
 * user's purchase records, paged, newest first.
 */
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class PurchaseRoutes {

    public static final int PAGE_SIZE = 5;

    /** phone number → the user's purchases, newest first. */
    public final Map<String, List<JSONObject>> records = new ConcurrentHashMap<>();

    private final AppServer server;

    PurchaseRoutes(AppServer server) {
        this.server = server;
        server.route("user/buy_record", (body, token) -> {
            List<JSONObject> list = records.getOrDefault(server.user(token), Collections.emptyList());
            int page = Math.max(1, body.getIntValue("page"));
            int from = Math.min(list.size(), (page - 1) * PAGE_SIZE);
            JSONObject answer = new JSONObject();
            answer.put("data", new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE_SIZE))));
            return answer;
        });
    }

    /**
     * The user buys an audio chapter with audio coins: its price is taken from the user's coins
     * (too few are refused) and the purchase is recorded. The buy-chapter route calls this.
     */
    public synchronized void buy(String phone, JSONObject book, JSONObject chapter) throws AppServer.ApiError {
        JSONObject user = server.users.get(phone);
        int price = chapter.getIntValue("price");
        if (user.getIntValue("coins") < price) {
            throw new AppServer.ApiError(400, "听书币不足");
        }
        user.put("coins", user.getIntValue("coins") - price);
        List<JSONObject> list = records.computeIfAbsent(phone, p -> new CopyOnWriteArrayList<>());
        JSONObject record = new JSONObject();
        record.put("title", book.getString("title"));
        record.put("chapter_id", chapter.getLongValue("id"));
        record.put("subhead", chapter.getString("subhead"));
        record.put("price", price);
        record.put("create_time", System.currentTimeMillis() / 1000);
        list.add(0, record);
    }
}
