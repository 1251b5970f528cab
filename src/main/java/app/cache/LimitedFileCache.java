package app.cache;

import app.naming.FileNamer;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the sizes of the files it holds, in the order they were last used; a put that takes the
 * total over the limit deletes the oldest-used files first. The subclass says what a file counts.
 */
public abstract class LimitedFileCache extends FileCache {

    protected final int limit;
    /**
     * Sum of the map's sizes; only the constructor and put change it.
     */
    protected int total;
    /** file → its size, oldest-used first (access order). */
    protected final Map<File, Integer> sizes = new LinkedHashMap<>(16, 0.75f, true);

    public LimitedFileCache(File dir, FileNamer namer, int limit) {
        super(dir, namer);
        this.limit = limit;
        // Files left from earlier runs count too, the least recently modified first.
        File[] files = dir.listFiles();
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return Long.compare(a.lastModified(), b.lastModified());
                }
            });
            for (File file : files) {
                int size = getSize(file);
                sizes.put(file, size);
                total += size;
            }
        }
    }

    /**
     * Sets the unit that limit and total are counted in. It is called for both old and new files.
     */
    protected abstract int getSize(File file);

    @Override
    public synchronized File get(String key) {
        File file = super.get(key);
        // Marks the file as just used.
        sizes.get(file);
        return file;
    }

    @Override
    public synchronized void put(String key, File file) {
        // A rewritten file first drops its old size. It is then neither counted twice nor deleted
        // by its own put.
        Integer old = sizes.remove(file);
        if (old != null) {
            total -= old;
        }
        int size = getSize(file);
        Iterator<Map.Entry<File, Integer>> oldest = sizes.entrySet().iterator();
        // Deletes from the oldest-used end until the new file fits. A file larger than the limit
        // on its own empties the map but is still kept. E.g. limit 100, total 90, new size 30: old
        // files go until total is 70 or less.
        while (total + size > limit && oldest.hasNext()) {
            Map.Entry<File, Integer> entry = oldest.next();
            entry.getKey().delete();
            total -= entry.getValue();
            oldest.remove();
        }
        sizes.put(file, size);
        total += size;
    }
}
