package app.naming;

/**
 * Turns a cache key into the name of the file that holds it.
 */
public interface FileNamer {

    /**
     * Must give the same name for the same key every time, or get and put reach different files.
     */
    String generate(String key);
}
