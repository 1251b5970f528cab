/*
 * Measures each file by its length in bytes and hands maxSize to LimitedFileCache as the limit. A
 * limit below MIN_SIZE_BYTES is accepted but logged as a warning.
 */
package app.diskcache;

import app.cache.LimitedFileCache;
import app.defaults.CacheDefaults;
import app.logging.LogUtil;
import app.naming.FileNamer;

import java.io.File;

/**
 * 限制文件总大小的缓存
 *
 */
public class FileSizeDiskCache extends LimitedFileCache {
    public static final int MIN_SIZE_MB = 2;
    /**
     * 2 * 1024 * 1024 = 2,097,152 bytes.
     */
    public static final int MIN_SIZE_BYTES = MIN_SIZE_MB * 1024 * 1024;

    public FileSizeDiskCache(File targetDir, int maxSize) {
        this(targetDir, CacheDefaults.fileNamer(), maxSize);
    }

    public FileSizeDiskCache(File targetDir, FileNamer namer, int maxSize) {
        super(targetDir, namer, maxSize);
        // This is only a warning; the small limit stays in effect.
        if (maxSize < MIN_SIZE_BYTES) {
            LogUtil.warn("You set too small disc cache size (less than %1$d Mb)",
                    MIN_SIZE_MB);
        }
    }

    @Override
    public int getSize(File file) {
        return (int) file.length();
    }
}
