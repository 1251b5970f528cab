package app.util;

import java.io.File;

public class FileCleaner {

    /**
     * Deletes the files in the folder at path, and with recursive also its subfolders and what
     * they hold. The folder itself stays.
     */
    public static void deleteFiles(String path, boolean recursive) {
        File[] files = new File(path).listFiles();
        // Null when path does not exist or is not a folder; then nothing is deleted.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                if (recursive) {
                    deleteFiles(file.getAbsolutePath(), true);
                    // Emptied first, because delete only removes an empty folder.
                    file.delete();
                }
            } else {
                file.delete();
            }
        }
    }
}
