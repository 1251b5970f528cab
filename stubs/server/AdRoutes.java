/*
 * Part of the app-server STAND-IN (see AppServer): which ad fills a slot, and the ads' show and
 * click counts.
 */
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdRoutes {

    /** "ad_id/ad_type/form" → how many times it was reported. */
    private final Map<String, Integer> events = new ConcurrentHashMap<>();

    AdRoutes(AppServer server) {
        server.route("ad/data", (body, token) -> {
            // catalog.json's ad_slots: slot index → {ad_platform (1 SDK, 2 image with link, other none), ad_img, ad_link}.
            JSONObject slot = server.catalog.getJSONObject("ad_slots").getJSONObject(body.getString("ad_index"));
            if (slot == null) {
                slot = new JSONObject();
                slot.put("ad_platform", 0);
            }
            return slot;
        });
        server.route("ad/stat", (body, token) -> {
            events.merge(body.getString("ad_id") + "/" + body.getIntValue("ad_type") + "/" + body.getIntValue("form"), 1, Integer::sum);
            return "ok";
        });
    }

    /** How many times the ad id was reported with this type and form. */
    public int count(String adId, int adType, int form) {
        return events.getOrDefault(adId + "/" + adType + "/" + form, 0);
    }
}
