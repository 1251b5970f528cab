package app.cache;

import app.naming.FileNamer;

import java.io.File;

/**
 * A file per key under the cache folder, named by the FileNamer.
 */
public abstract class FileCache {

    protected final File cacheDir;
    protected final FileNamer namer;

    public FileCache(File cacheDir, FileNamer namer) {
        this.cacheDir = cacheDir;
        this.namer = namer;
        // The result is not checked, so a folder that already exists is not an error.
        cacheDir.mkdirs();
    }

    /**
     * The file for the key; it may not exist yet.
     */
    public File get(String key) {
        // Keys that the namer maps to the same name share one file.
        return new File(cacheDir, namer.generate(key));
    }

    /**
     * Called after the file for the key has been written.
     */
    public abstract void put(String key, File file);
}
