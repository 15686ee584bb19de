/*
 * Reads text from a classpath resource, a file or a stream as UTF-8 and returns it with every line
 * ending turned into LF.
 */
package work.guigen.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class LocalResourceUtils {
    public static String getContentByResourcePath(String resourcePath){
        try (InputStream input = LocalResourceUtils.class.getClassLoader().getResourceAsStream(resourcePath)) {
            if(input == null){
                // A missing resource throws instead of returning null, unlike getContentFromFile.
                throw new RuntimeException("Can not find " + resourcePath);
            }
            return getContentFromInputStream(input);
        }catch (IOException e){
            throw new RuntimeException(e);
        }
    }

    public static String getContentFromFile(File file){
        if(file.exists()) {
            try (FileInputStream inputStream = new FileInputStream(file.getPath())) {
                return getContentFromInputStream(inputStream);
            } catch (IOException e){
                throw new RuntimeException(e);
            }
        }
        // A nonexistent file yields null rather than an exception.
        return null;
    }

    /**
     * Each line is followed by LF, so CRLF input comes back as LF and the result always ends with
     * LF; empty input gives a single LF.
     */
    public static String getContentFromInputStream(InputStream input) throws IOException {
        String[] lines = getLinesFromInputStream(input);
        StringBuilder buffer = new StringBuilder();
        for(String line : lines){
            buffer.append(line);
            buffer.append("\n");
        }
        return buffer.toString();
    }

    private static String[] getLinesFromInputStream(InputStream input) throws IOException {
        Reader reader = new InputStreamReader(new BufferedInputStream(input), StandardCharsets.UTF_8);
        StringBuilder buf = new StringBuilder(3000);
        try {
            int i;
            // The bytes are decoded as UTF-8.
            while((i=reader.read()) != -1) {
                buf.append((char)i);
            }
        }finally{
            reader.close();
        }
        String resource = buf.toString();
        // split drops trailing empty entries, so a followed by two LFs splits to the one line a
        // and is rebuilt as a plus one LF.
        return resource.split("\\r?\\n");
    }
}
