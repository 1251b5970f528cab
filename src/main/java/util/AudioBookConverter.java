package util;

import com.alibaba.fastjson.JSON;

/**
 * A book kept in a local record as JSON: convert writes it, fromJson reads it back.
 */
public class AudioBookConverter {

    public static String convert(Object book) {
        return JSON.toJSONString(book);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return JSON.parseObject(json, type);
    }
}
