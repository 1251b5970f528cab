/*
 * Gives every file a size of 1 and passes maxCount on to LimitedFileCache as its limit, so the
 * limit counts files rather than bytes.
 */
package app.diskcache;

import app.cache.LimitedFileCache;
import app.defaults.CacheDefaults;
import app.naming.FileNamer;

import java.io.File;

/**
 * 限制文件数量的缓存
 *
 */
public class FileCountDiskCache extends LimitedFileCache {
	/**
	 * maxCount 为保持的文件的最大数量，使用默认的文件名生成器
	 * **/
	public FileCountDiskCache(File targetDir, int maxCount) {
		this(targetDir, CacheDefaults.fileNamer(), maxCount);
	}

	public FileCountDiskCache(File targetDir, FileNamer namer, int maxCount) {
		super(targetDir, namer, maxCount);
	}

	// 每个文件计为1
	@Override
	public int getSize(File file) {
		return 1;
	}
}
