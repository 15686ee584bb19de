package work.guigen.util;

/**
 * Writes generated files.
 */
public class FileHelper {
    /**
     * Replaces the file at path with content, making missing folders. Both "\" and "/" separate
     * folders in path.
     */
    public void createFileWithContent(String path, String content) {
        String normalizedPath = path.replace('\\', '/');
        int nameStart = normalizedPath.lastIndexOf('/') + 1;
        FileUtils.writeInfoFile(normalizedPath.substring(0, nameStart), normalizedPath.substring(nameStart), content, true);
    }
}
