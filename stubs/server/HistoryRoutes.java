/*
 * Part of the app-server STAND-IN (see AppServer): the signed-in user's reading history, paged,
 * from the records the chapter routes keep in BookRoutes.readHistory (newest first). A record
 * with "isAudioBook" 1 is an audio book's.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class HistoryRoutes {

    public static final int PAGE_SIZE = 5;

    HistoryRoutes(AppServer server) {
        server.route("user/read_history", (body, token) -> {
            List<JSONObject> list = server.books.readHistory.getOrDefault(server.user(token), Collections.emptyList());
            int page = Math.max(1, body.getIntValue("page"));
            JSONArray data = new JSONArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(list.size(), page * PAGE_SIZE); i++) {
                JSONObject entry = new JSONObject(new LinkedHashMap<>(list.get(i)));
                long bookId = entry.getLongValue("book_id");
                if (entry.getIntValue("isAudioBook") == 1) {
                    entry.put("audio_book_detail", detail(server.catalog.getJSONArray("audio_books"), "listenid", bookId));
                } else {
                    JSONObject book = detail(server.catalog.getJSONArray("books"), "articleid", bookId);
                    if (book == null) {
                        book = detail(server.catalog.getJSONArray("cartoons"), "articleid", bookId);
                        entry.put("type", 3);
                    }
                    entry.put("book_detail", book);
                }
                data.add(entry);
            }
            JSONObject answer = new JSONObject();
            answer.put("data", data);
            answer.put("current_page", page);
            answer.put("last_page", Math.max(1, (list.size() + PAGE_SIZE - 1) / PAGE_SIZE));
            return answer;
        });
    }

    /** The catalog entry with the id, without its chapters; null when there is none. */
    private static JSONObject detail(JSONArray list, String key, long id) {
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.getJSONObject(i).getLongValue(key) == id) {
                JSONObject detail = new JSONObject(new LinkedHashMap<>(list.getJSONObject(i)));
                detail.remove("chapters");
                return detail;
            }
        }
        return null;
    }
}
