/* Part of the app-server STAND-IN (see AppServer): user feedback. */
package server;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FeedbackRoutes {

    /** Every feedback text received, in order. */
    public final List<String> received = new CopyOnWriteArrayList<>();

    FeedbackRoutes(AppServer server) {
        server.route("user/feedback", (body, token) -> {
            String content = body.getString("content");
            if (content == null || content.isEmpty()) {
                throw new AppServer.ApiError(400, "请输入反馈内容");
            }
            received.add(content);
            return "ok";
        });
    }
}
