/*
 * Part of the app-server STAND-IN (see AppServer): books' details, similar books, chapters (also of
 * cartoons), the shelf of books, the reading history and the events reported on books.
 */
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

    /** phone → the article ids of the books on the user's shelf, newest first. */
    public final Map<String, List<Long>> shelf = new ConcurrentHashMap<>();

    /** Every event reported on a book: "type", "articleid". */
    public final List<JSONObject> events = new CopyOnWriteArrayList<>();

    private final AppServer server;

    BookRoutes(AppServer server) {
        this.server = server;
        server.route("book/chapters", (body, token) -> titles(find("books", body.getLongValue("bookid"))));
        server.route("cartoon/chapters", (body, token) -> titles(find("cartoons", body.getLongValue("bookid"))));
        server.route("book/chapter", this::chapter);
        server.route("book/detail", (body, token) -> detail(find("books", body.getLongValue("bookid")), token));
        server.route("book/similar", (body, token) -> {
            JSONObject book = find("books", body.getLongValue("bookid"));
            JSONArray list = new JSONArray();
            for (Object o : server.catalog.getJSONArray("books")) {
                JSONObject other = (JSONObject) o;
                if (other != book && other.getIntValue("sex") == book.getIntValue("sex")) {
                    list.add(detail(other, token));
                }
            }
            return list;
        });
        server.route("book/shelf_add", (body, token) -> {
            long bookId = find("books", body.getLongValue("bookid")).getLongValue("articleid");
            List<Long> books = shelf.computeIfAbsent(server.user(token), p -> new CopyOnWriteArrayList<>());
            if (!books.contains(bookId)) {
                books.add(0, bookId);
            }
            return "ok";
        });
        server.route("book/event", (body, token) -> {
            JSONObject event = new JSONObject();
            event.put("type", body.getIntValue("type"));
            event.put("articleid", body.getLongValue("articleid"));
            events.add(event);
            return "ok";
        });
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

    /**
     * The book without its chapters, with the latest chapter's title, the trailer's and the share
     * page's addresses and whether the signed-in user has it on the shelf.
     */
    private JSONObject detail(JSONObject book, String token) {
        JSONObject detail = (JSONObject) book.clone();
        detail.remove("chapters");
        JSONArray chapters = book.getJSONArray("chapters");
        detail.put("lastchapter", chapters.getJSONObject(chapters.size() - 1).getString("title"));
        detail.put("video", server.url() + "trailer/" + book.get("articleid") + ".mp4");
        detail.put("share_url", server.url() + "share/book/" + book.get("articleid"));
        String phone = token == null ? null : server.tokens.get(token);
        boolean inShelf = phone != null && shelf.getOrDefault(phone, List.of()).contains(book.getLongValue("articleid"));
        detail.put("in_shelf", inShelf ? 1 : 0);
        return detail;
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
