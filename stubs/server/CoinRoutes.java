/*
 * Part of the app-server STAND-IN (see AppServer): audio-coin packages (catalog.json
 * "coin_packages") and WeChat pay orders for them. An order stays unpaid: no payment can complete
 * here, so no coins are credited.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import config.AppConfig;

public class CoinRoutes {

    /** prepay id → the order: "phone", "package" and "paid" (always false here). */
    public final Map<String, JSONObject> orders = new ConcurrentHashMap<>();

    CoinRoutes(AppServer server) {
        JSONArray packages = server.catalog.getJSONArray("coin_packages");
        server.route("coin/packages", (body, token) -> packages);
        server.route("coin/order", (body, token) -> {
            String phone = server.user(token);
            JSONObject chosen = null;
            for (int i = 0; i < packages.size(); i++) {
                if (packages.getJSONObject(i).getIntValue("id") == body.getIntValue("package_id")) {
                    chosen = packages.getJSONObject(i);
                }
            }
            if (chosen == null) {
                throw new AppServer.ApiError(400, "套餐不存在");
            }
            String prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
            JSONObject order = new JSONObject();
            order.put("phone", phone);
            order.put("package", chosen);
            order.put("paid", false);
            orders.put(prepayId, order);
            JSONObject payInfo = new JSONObject();
            payInfo.put("appid", AppConfig.WECHAT_APP_ID);
            payInfo.put("mch_id", "1900000000");
            payInfo.put("prepay_id", prepayId);
            payInfo.put("nonce_str", UUID.randomUUID().toString().replace("-", ""));
            payInfo.put("time", String.valueOf(System.currentTimeMillis() / 1000));
            // WeChat Pay signs a keyed hash of the sorted fields; this stub hex-encodes prepay id
            // plus nonce's hashCode.
            payInfo.put("sign", Integer.toHexString((prepayId + payInfo.getString("nonce_str")).hashCode()));
            return payInfo.toJSONString();
        });
    }
}
