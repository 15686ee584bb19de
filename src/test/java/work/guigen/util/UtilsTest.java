/*
 * Tests the file and text helpers. writeInfoFile creates missing folders and replaces an existing
 * file only when its last argument is true. Resource, file and stream reads return LF-ended text,
 * and the line-end converters pass null through.
 */
package work.guigen.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UtilsTest {

    @Test
    void writeInfoFileMakesFoldersAndOverridesOnlyWhenAsked(@TempDir Path dir) throws IOException {
        // The directory ends in "/" because writeInfoFile takes the folder and the file name as
        // separate arguments.
        String directory = dir.resolve("new/folder") + "/";
        Path file = dir.resolve("new/folder/info.txt");
        FileUtils.writeInfoFile(directory, "info.txt", "first", false);
        assertEquals("first", Files.readString(file));
        // With override false, the existing file keeps its content.
        FileUtils.writeInfoFile(directory, "info.txt", "second", false);
        assertEquals("first", Files.readString(file));
        FileUtils.writeInfoFile(directory, "info.txt", "third", true);
        assertEquals("third", Files.readString(file));
    }

    @Test
    void localResourceUtilsReadsResourcesFilesAndStreams(@TempDir Path dir) throws IOException {
        // Each line, the last one included, comes back ending in LF, while a missing resource
        // throws.
        assertEquals("first\nsecond\n", LocalResourceUtils.getContentByResourcePath("guigen/resource.txt"));
        assertThrows(RuntimeException.class, () -> LocalResourceUtils.getContentByResourcePath("guigen/missing.txt"));

        Path file = Files.writeString(dir.resolve("content.txt"), "a\r\nb\u00e9");
        // CRLF becomes LF, a final LF is added, and é survives because Files.writeString writes
        // UTF-8.
        assertEquals("a\nb\u00e9\n", LocalResourceUtils.getContentFromFile(file.toFile()));
        // A missing file gives null rather than the exception a missing resource gives.
        assertNull(LocalResourceUtils.getContentFromFile(dir.resolve("missing.txt").toFile()));
        assertEquals("c\n", LocalResourceUtils.getContentFromInputStream(
                new ByteArrayInputStream("c".getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    void strUtilsConvertsLineEnds() {
        assertEquals("a\nb\n", StrUtils.replaceCrlfToLf("a\r\nb\r\n"));
        assertEquals("a\r\nb\r\n", StrUtils.replaceLfToCrlf("a\nb\n"));
        // Null input gives null from both converters.
        assertNull(StrUtils.replaceCrlfToLf(null));
        assertNull(StrUtils.replaceLfToCrlf(null));
    }
}
