package files;

import java.io.File;

/** Deletes files and whole folders. */
public final class FileDeleter {

    /** Deletes file, or folder with everything in it; false when something could not be deleted. */
    public static boolean deleteRecursively(File file) {
        boolean deleted = true;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleted &= deleteRecursively(child);
            }
        }
        return file.delete() && deleted;
    }
}
