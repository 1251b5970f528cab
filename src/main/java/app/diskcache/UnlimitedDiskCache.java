package app.diskcache;

import app.cache.FileCache;
import app.defaults.CacheDefaults;
import app.naming.FileNamer;

import java.io.File;

/**
 * Cache with no size, count or age limit of its own.
 */
public class UnlimitedDiskCache extends FileCache {

    public UnlimitedDiskCache(File targetFile) {
        this(targetFile, CacheDefaults.fileNamer());
    }

    public UnlimitedDiskCache(File targetFile, FileNamer sub_directory) {
        super(targetFile, sub_directory);
    }

    /**
     * put records nothing and leaves the file as written.
     */
    @Override
    public void put(String key, File file) {
        // 不做处理
    }
}
