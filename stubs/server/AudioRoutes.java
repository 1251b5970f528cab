/* Part of the app-server STAND-IN (see AppServer): audio books, their shelf and chapters; buying a chapter goes through PurchaseRoutes. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AudioRoutes {

    /** Books per page of audio/list: small, so the seed's four books make two pages. */
    public static final int PAGE_SIZE = 2;

    /** phone → listen ids on that user's shelf. */
    public final Map<String, Set<Long>> shelves = new ConcurrentHashMap<>();

    private final AppServer server;
    private String audioFile;

    AudioRoutes(AppServer server) {
        this.server = server;
        server.route("audio/list", (body, token) -> {
            JSONArray books = server.catalog.getJSONArray("audio_books");
            int page = Math.max(1, body.getIntValue("page"));
            JSONArray data = new JSONArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(books.size(), page * PAGE_SIZE); i++) {
                data.add(book(books.getJSONObject(i), token));
            }
            JSONObject answer = new JSONObject();
            answer.put("data", data);
            answer.put("current_page", page);
            answer.put("last_page", (books.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            return answer;
        });
        server.route("audio/detail", (body, token) -> book(find(body.getLongValue("listenid")), token));
        server.route("audio/similar", (body, token) -> {
            JSONArray data = new JSONArray();
            for (Object o : server.catalog.getJSONArray("audio_books")) {
                if (((JSONObject) o).getLongValue("listenid") != body.getLongValue("listenid")) {
                    data.add(book((JSONObject) o, token));
                }
            }
            return data;
        });
        server.route("audio/chapters", (body, token) -> {
            String phone = token == null ? null : server.tokens.get(token);
            JSONArray data = new JSONArray();
            for (Object o : find(body.getLongValue("listenid")).getJSONArray("chapters")) {
                JSONObject chapter = (JSONObject) o;
                data.add(chapter(chapter, chapter.getIntValue("price") == 0 || bought(phone, chapter.getLongValue("id"))));
            }
            return data;
        });
        server.route("audio/addShelf", (body, token) -> {
            long listenid = find(body.getLongValue("listenid")).getLongValue("listenid");
            shelves.computeIfAbsent(server.user(token), p -> ConcurrentHashMap.newKeySet()).add(listenid);
            return "加入成功";
        });
        server.route("audio/buyChapter", (body, token) -> {
            String phone = server.user(token);
            long chapterId = body.getLongValue("chapter_id");
            for (Object b : server.catalog.getJSONArray("audio_books")) {
                for (Object c : ((JSONObject) b).getJSONArray("chapters")) {
                    JSONObject chapter = (JSONObject) c;
                    if (chapter.getLongValue("id") == chapterId) {
                        if (!bought(phone, chapterId)) {
                            server.purchases.buy(phone, (JSONObject) b, chapter);
                        }
                        return chapter(chapter, true);
                    }
                }
            }
            throw new AppServer.ApiError(404, "没有这个章节");
        });
    }

    /** Whether the user (null: signed out) bought the chapter. */
    private boolean bought(String phone, long chapterId) {
        for (JSONObject record : server.purchases.records.getOrDefault(phone == null ? "" : phone, List.of())) {
            if (record.getLongValue("chapter_id") == chapterId) {
                return true;
            }
        }
        return false;
    }

    private JSONObject find(long listenid) throws AppServer.ApiError {
        for (Object o : server.catalog.getJSONArray("audio_books")) {
            if (((JSONObject) o).getLongValue("listenid") == listenid) {
                return (JSONObject) o;
            }
        }
        throw new AppServer.ApiError(404, "没有这本有声书");
    }

    /** The book without its chapters, with in_shelf for the token's user (0 when signed out). */
    private JSONObject book(JSONObject seed, String token) {
        JSONObject book = (JSONObject) seed.clone();
        book.remove("chapters");
        String phone = token == null ? null : server.tokens.get(token);
        book.put("in_shelf", phone != null && shelves.getOrDefault(phone, Set.of()).contains(seed.getLong("listenid")) ? 1 : 0);
        return book;
    }

    private JSONObject chapter(JSONObject seed, boolean open) {
        JSONObject chapter = (JSONObject) seed.clone();
        chapter.put("url", open ? audioFile() : null);
        return chapter;
    }

    /** Every chapter's audio: one second of silence, a WAV file written once for the seed. */
    private synchronized String audioFile() {
        if (audioFile == null) {
            int rate = 8000;
            ByteBuffer wav = ByteBuffer.allocate(44 + rate).order(ByteOrder.LITTLE_ENDIAN);
            wav.put("RIFF".getBytes()).putInt(36 + rate).put("WAVEfmt ".getBytes()).putInt(16)
                    .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate)
                    .putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(rate);
            while (wav.hasRemaining()) {
                wav.put((byte) 128);
            }
            try {
                File file = File.createTempFile("chapter", ".wav");
                file.deleteOnExit();
                Files.write(file.toPath(), wav.array());
                audioFile = file.getAbsolutePath();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return audioFile;
    }
}
