package utils;

import java.io.File;
import java.io.IOException;

public class FileUtil {
    /** The file at path with its folders made, or null where it can't be made. */
    public static File createFile(String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        try {
            if ((parent == null || parent.isDirectory() || parent.mkdirs()) && (file.isFile() || file.createNewFile())) {
                return file;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
