/* Part of the app-server STAND-IN (see AppServer): books' and cartoons' chapters, and the reading history. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BookRoutes {

    /**
     * phone → the books the user has read, newest first, one entry per book: "book_id",
     * "chapter_id", "chapter_title" of the last chapter loaded.
     */
    public final Map<String, List<JSONObject>> readHistory = new ConcurrentHashMap<>();

    private final AppServer server;

    BookRoutes(AppServer server) {
        this.server = server;
        server.route("book/chapters", (body, token) -> titles(find("books", body.getLongValue("bookid"))));
        server.route("cartoon/chapters", (body, token) -> titles(find("cartoons", body.getLongValue("bookid"))));
        server.route("book/chapter", this::chapter);
    }

    /** The book (or cartoon) with the id from the catalog's list; an unknown id is refused. */
    JSONObject find(String list, long articleid) throws AppServer.ApiError {
        for (Object o : server.catalog.getJSONArray(list)) {
            JSONObject book = (JSONObject) o;
            if (book.getLongValue("articleid") == articleid) {
                return book;
            }
        }
        throw new AppServer.ApiError(404, "书籍不存在");
    }

    private static JSONArray titles(JSONObject book) {
        JSONArray list = new JSONArray();
        for (Object o : book.getJSONArray("chapters")) {
            JSONObject chapter = (JSONObject) o;
            JSONObject item = new JSONObject();
            item.put("id", chapter.get("id"));
            item.put("title", chapter.get("title"));
            list.add(item);
        }
        return list;
    }

    /** A chapter's text (chapter_id 0 = the first); a signed-in reader's history records the book. */
    private Object chapter(JSONObject body, String token) throws AppServer.ApiError {
        long bookId = body.getLongValue("bookid");
        JSONObject book;
        try {
            book = find("books", bookId);
        } catch (AppServer.ApiError e) {
            book = find("cartoons", bookId);
        }
        JSONArray chapters = book.getJSONArray("chapters");
        long chapterId = body.getLongValue("chapter_id");
        JSONObject chapter = chapterId == 0 ? chapters.getJSONObject(0) : null;
        for (int i = 0; chapter == null && i < chapters.size(); i++) {
            if (chapters.getJSONObject(i).getLongValue("id") == chapterId) {
                chapter = chapters.getJSONObject(i);
            }
        }
        if (chapter == null) {
            throw new AppServer.ApiError(404, "章节不存在");
        }
        if (token != null && server.tokens.containsKey(token)) {
            List<JSONObject> history = readHistory.computeIfAbsent(server.tokens.get(token), p -> new CopyOnWriteArrayList<>());
            history.removeIf(r -> r.getLongValue("book_id") == bookId);
            JSONObject record = new JSONObject();
            record.put("book_id", bookId);
            record.put("chapter_id", chapter.get("id"));
            record.put("chapter_title", chapter.get("title"));
            history.add(0, record);
        }
        return chapter;
    }
}
