/* Part of the app-server STAND-IN (see AppServer): sign-in by SMS code, user info, a new user's invite code, account removal. */
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public class LoginRoutes {

    /** phone number → the last code sent to it (each is also logged); tests read it here. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();

    private final Random random = new Random();

    LoginRoutes(AppServer server) {
        server.route("user/sms_code", (body, token) -> {
            String phone = body.getString("phone");
            String code = String.format("%04d", random.nextInt(10000));
            codes.put(phone, code);
            System.out.println("[server] SMS code for " + phone + ": " + code);
            return "验证码已发送";
        });
        server.route("user/login", (body, token) -> {
            String phone = body.getString("phone");
            String code = body.getString("code");
            if (phone == null || code == null || !code.equals(codes.get(phone))) {
                throw new AppServer.ApiError(400, "验证码错误");
            }
            codes.remove(phone);
            boolean newUser = !server.users.containsKey(phone);
            JSONObject login = new JSONObject();
            login.put("user_token", server.signIn(phone));
            login.put("is_new_user", newUser ? 1 : 0);
            return login;
        });
        server.route("user/info", (body, token) -> server.users.get(server.user(token)));
        server.route("user/invite_code", (body, token) -> {
            JSONObject user = server.users.get(server.user(token));
            String code = body.getString("invite_code");
            if (code == null || code.isEmpty()) {
                throw new AppServer.ApiError(400, "请输入邀请码");
            }
            user.put("invite_code", code);
            return "提交成功";
        });
        server.route("user/destroy", (body, token) -> {
            String phone = server.user(token);
            server.users.remove(phone);
            server.tokens.values().removeIf(phone::equals);
            return "ok";
        });
    }
}
