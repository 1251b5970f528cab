/*
 * File cache that expires entries by age. put stamps the file and modifiedTimes with the current
 * time. get deletes a file older than maxAgeMillis, taking its time from the map or, failing that,
 * from the file's lastModified.
 */
package app.diskcache;

import app.cache.FileCache;
import app.defaults.CacheDefaults;
import app.naming.FileNamer;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 定时自动删除过期文件
 */
public class TimedDiskCache extends FileCache {
	public final long maxAgeMillis;
	//缓存当前目录下的文件最后一次修改时间（最新）
	public final Map<File, Long> modifiedTimes = Collections.synchronizedMap(new HashMap<File, Long>());

	/**
	 * 创建缓存文件系统
	 * @param maxAge 秒
	 */
	public TimedDiskCache(File cacheDir, long maxAge) {
		this(cacheDir, CacheDefaults.fileNamer(), maxAge);
	}

	/**
	 * @param maxAge 秒
	 */
	public TimedDiskCache(File cacheDir, FileNamer namer, long maxAge) {
		super(cacheDir, namer);
		// Seconds are converted to milliseconds; for example, 3600 becomes 3,600,000.
		this.maxAgeMillis = maxAge * 1000;
	}

	@Override
	public void put(String key, File file) {
		long currentTime = System.currentTimeMillis();
		file.setLastModified(currentTime);
		modifiedTimes.put(file, currentTime);
	}

	@Override
	public File get(String key) {
		File file = super.get(key);
		if (file.exists()) {
			boolean cached;
			Long modifiedTime = modifiedTimes.get(file);
			if (modifiedTime == null) {
				cached = false;
				modifiedTime = file.lastModified();
			} else {
				cached = true;
			}

			long currentTime = System.currentTimeMillis();
			// Example: a file stamped at 10,000 ms with a maxAge of 5 is deleted by a get at
			// 15,001 ms, and the same File is still returned.
			if (currentTime - modifiedTime > maxAgeMillis) {
				file.delete();
				modifiedTimes.remove(file);
			} else if (!cached) {
				// The disk time is stored in the map so later gets use it instead of reading
				// lastModified.
				modifiedTimes.put(file, modifiedTime);
			}
		}
		return file;
	}
}
