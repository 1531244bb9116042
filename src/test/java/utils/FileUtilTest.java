/*
 * Checks that FileUtil.createFile makes the missing parent folders and the file, and gives null
 * when a parent on the path is an ordinary file.
 */
package utils;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;

public class FileUtilTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void createsTheFileWithItsFoldersOrGivesNull() throws Exception {
        File made = FileUtil.createFile(folder.getRoot() + "/a/b/temp.amr");
        assertTrue(made.isFile());
        File blocker = folder.newFile("plain");
        assertNull(FileUtil.createFile(blocker + "/temp.amr"));
    }
}
