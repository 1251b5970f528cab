package util;

import com.alibaba.fastjson.JSON;

/**
 * Turns a book's detail into the JSON kept in a local reading record, and back.
 */
public class AudioBookConverter {

    public static String convert(Object bookDetail) {
        return JSON.toJSONString(bookDetail);
    }

    /**
     * Expects JSON as written by convert, read back into the same class that was converted.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }
}
