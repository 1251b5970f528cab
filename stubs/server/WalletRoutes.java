/*
 * Part of the app-server STAND-IN (see AppServer): the user's cash balance ("money" in
 * server.users), red packets that credit it, and withdrawals from it.
 */
package server;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class WalletRoutes {

    /** The smallest withdrawal, in yuan; the rule states it. */
    public static final BigDecimal MIN_WITHDRAWAL = BigDecimal.ONE;

    public static final String RULE = "1. 单次提现金额不低于1元，且不超过可提现余额。\n"
            + "2. 提现申请提交后，1-3个工作日内到账。\n"
            + "3. 提现账号请填写本人的支付宝账号。";

    static final int PAGE_SIZE = 20;

    /** phone → the user's withdrawals, newest first. */
    public final Map<String, List<JSONObject>> withdrawals = new ConcurrentHashMap<>();

    WalletRoutes(AppServer server) {
        server.route("wallet/red_packet", (body, token) -> {
            JSONObject user = server.users.get(server.user(token));
            BigDecimal money = body.getBigDecimal("money");
            if (money == null || money.signum() <= 0) {
                throw new AppServer.ApiError(400, "红包金额不正确");
            }
            synchronized (user) {
                user.put("money", user.getBigDecimal("money").add(money));
            }
            JSONObject data = new JSONObject();
            data.put("nickname", user.getString("nickname"));
            data.put("avatar", user.getString("avatar"));
            data.put("time", now());
            return data;
        });
        server.route("wallet/info", (body, token) -> {
            JSONObject user = server.users.get(server.user(token));
            JSONObject data = new JSONObject();
            data.put("money", user.getBigDecimal("money"));
            data.put("rule", RULE);
            return data;
        });
        server.route("wallet/withdraw", (body, token) -> {
            String phone = server.user(token);
            JSONObject user = server.users.get(phone);
            BigDecimal money;
            try {
                money = new BigDecimal(body.getString("money"));
            } catch (RuntimeException e) {
                throw new AppServer.ApiError(400, "请输入提现金额");
            }
            String account = body.getString("account");
            if (account == null || account.trim().isEmpty()) {
                throw new AppServer.ApiError(400, "请填写提现账号");
            }
            if (money.compareTo(MIN_WITHDRAWAL) < 0) {
                throw new AppServer.ApiError(400, "单次提现金额不低于1元");
            }
            synchronized (user) {
                BigDecimal balance = user.getBigDecimal("money");
                if (money.compareTo(balance) > 0) {
                    throw new AppServer.ApiError(400, "提现金额超过可提现余额");
                }
                user.put("money", balance.subtract(money));
            }
            JSONObject record = new JSONObject();
            record.put("money", money);
            record.put("account", account.trim());
            record.put("time", now());
            record.put("status", "审核中");
            withdrawals.computeIfAbsent(phone, p -> new CopyOnWriteArrayList<>()).add(0, record);
            return "提现申请已提交";
        });
        server.route("wallet/records", (body, token) -> {
            List<JSONObject> all = withdrawals.getOrDefault(server.user(token), new ArrayList<>());
            int from = Math.max(0, (body.getIntValue("page") - 1) * PAGE_SIZE);
            return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + PAGE_SIZE, all.size())));
        });
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
