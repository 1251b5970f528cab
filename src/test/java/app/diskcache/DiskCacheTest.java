/*
 * Checks the eviction rules of three file caches, each over a temporary folder that JUnit deletes
 * after the test. Files are created through the write helper, so each one is filled before it is
 * registered with the cache.
 */
package app.diskcache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.cache.FileCache;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class DiskCacheTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Gets the cache's file for the key, fills it with the given number of zero bytes, then
     * registers it with put. Because put comes after the write, a size-limited cache sees the
     * file's full length.
     */
    private File write(FileCache cache, String key, int bytes) throws IOException {
        File file = cache.get(key);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        cache.put(key, file);
        return file;
    }

    @Test
    public void countLimitDeletesTheLeastRecentlyUsedFile() throws IOException {
        FileCountDiskCache cache = new FileCountDiskCache(folder.newFolder(), 2);
        File a = write(cache, "a", 1);
        File b = write(cache, "b", 1);
        // Touching a makes b the least recently used of the two, so adding c must evict b and keep
        // a.
        cache.get("a");
        File c = write(cache, "c", 1);
        assertTrue(a.exists() && c.exists());
        assertFalse(b.exists());
    }

    @Test
    public void sizeLimitDeletesTheOldestFiles() throws IOException {
        // With a limit of 10 bytes, a and b total 8, and adding c makes 12, so the oldest file, a,
        // is deleted and 8 bytes remain.
        FileSizeDiskCache cache = new FileSizeDiskCache(folder.newFolder(), 10);
        File a = write(cache, "a", 4);
        File b = write(cache, "b", 4);
        File c = write(cache, "c", 4);
        assertFalse(a.exists());
        assertTrue(b.exists() && c.exists());
    }

    @Test
    public void timedCacheDropsAnExpiredFile() throws IOException {
        TimedDiskCache cache = new TimedDiskCache(folder.newFolder(), 60);
        write(cache, "fresh", 1);
        File old = cache.get("old");
        assertTrue(old.createNewFile());
        // The file is two minutes old against a lifetime of 60, and it was never passed to put.
        // The next get must drop it while the fresh file survives.
        old.setLastModified(System.currentTimeMillis() - 120_000);
        assertFalse(cache.get("old").exists());
        assertTrue(cache.get("fresh").exists());
    }
}
