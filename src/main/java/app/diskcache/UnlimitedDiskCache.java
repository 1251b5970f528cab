/*
 * File cache with no size limit or expiry. put is left empty, so storing records nothing and
 * lookups rely only on FileCache.
 */
package app.diskcache;

import app.cache.FileCache;
import app.defaults.CacheDefaults;
import app.naming.FileNamer;

import java.io.File;

public class UnlimitedDiskCache extends FileCache {

    public UnlimitedDiskCache(File cacheDir) {
        this(cacheDir, CacheDefaults.fileNamer());
    }

    public UnlimitedDiskCache(File cacheDir, FileNamer namer) {
        super(cacheDir, namer);
    }

    @Override
    public void put(String key, File file) {
        // 不做处理
    }
}
