package app.defaults;

import app.naming.FileNamer;

public class CacheDefaults {

    /**
     * Names each file by the key's hash code.
     */
    public static FileNamer fileNamer() {
        return new FileNamer() {
            @Override
            public String generate(String key) {
                // Keys with equal hash codes share one file, and names may begin with a minus
                // sign.
                return String.valueOf(key.hashCode());
            }
        };
    }
}
