/* Part of the app-server STAND-IN (see AppServer): the signed-in user's reading history. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HistoryRoutes {

    public static final int PAGE_SIZE = 5;

    private final AppServer server;

    /** phone number → the books read, newest first. */
    private final Map<String, List<JSONObject>> history = new ConcurrentHashMap<>();

    HistoryRoutes(AppServer server) {
        this.server = server;
        server.route("user/read_history", (body, token) -> {
            List<JSONObject> list = history.getOrDefault(server.user(token), Collections.emptyList());
            int page = Math.max(1, body.getIntValue("page"));
            int from = Math.min(list.size(), (page - 1) * PAGE_SIZE);
            JSONObject answer = new JSONObject();
            answer.put("data", new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE_SIZE))));
            answer.put("current_page", page);
            answer.put("last_page", Math.max(1, (list.size() + PAGE_SIZE - 1) / PAGE_SIZE));
            return answer;
        });
    }

    /**
     * Records that the user loaded a chapter of a book (an audio book when audio): the book goes to
     * the top of the user's history. The chapter routes call this for a signed-in user.
     */
    public synchronized void read(String phone, long bookId, long chapterId, boolean audio) {
        JSONObject book = find(server.catalog.getJSONArray(audio ? "audio_books" : "books"), audio ? "listenid" : "articleid", bookId);
        JSONObject detail = new JSONObject(new LinkedHashMap<>(book));
        detail.remove("chapters");
        JSONObject chapter = find(book.getJSONArray("chapters"), "id", chapterId);
        JSONObject entry = new JSONObject();
        entry.put("book_id", bookId);
        entry.put("chapter_id", chapterId);
        entry.put("chapter_title", chapter.getString(audio ? "subhead" : "title"));
        entry.put("isAudioBook", audio ? 1 : 0);
        entry.put(audio ? "audio_book_detail" : "book_detail", detail);
        List<JSONObject> list = history.computeIfAbsent(phone, p -> Collections.synchronizedList(new ArrayList<>()));
        list.removeIf(e -> e.getLongValue("book_id") == bookId && e.getIntValue("isAudioBook") == (audio ? 1 : 0));
        list.add(0, entry);
    }

    private static JSONObject find(JSONArray array, String key, long id) {
        for (int i = 0; i < array.size(); i++) {
            if (array.getJSONObject(i).getLongValue(key) == id) {
                return array.getJSONObject(i);
            }
        }
        throw new IllegalArgumentException("no " + key + " " + id);
    }
}
