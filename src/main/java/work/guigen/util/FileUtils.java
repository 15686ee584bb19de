/*
 * Writes text to a file, creating missing directories and replacing an existing file only when
 * override is set.
 */
package work.guigen.util;

import java.io.File;
import java.io.FileWriter;

import org.apache.commons.io.IOUtils;

import lombok.SneakyThrows;

public class FileUtils {
    @SneakyThrows
    public static void writeInfoFile(String directory, String fileName, String content, boolean override){
        File directoryFile = new File(directory);
        if(!directoryFile.exists()){
            directoryFile.mkdirs();
        }

        // No separator is inserted, so directory must end with one; out/ plus A.java gives
        // out/A.java.
        String filePath = directory + fileName;
        File file = new File(filePath);
        if(override && file.exists()){
            file.delete();
        }
        if(!file.exists()) {
            file.createNewFile();
            FileWriter fileWriter = new FileWriter(file);
            IOUtils.write(content,fileWriter);
            fileWriter.close();
        }
    }
}
