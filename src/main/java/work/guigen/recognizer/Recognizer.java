/*
 * Turns a class into serializable content and writes it to a file. The three-argument createFile
 * first resolves a path through getFilePath; the two-argument one then calls recognize and writes
 * the serialize() output through FileHelper. Implementers supply recognize and getFilePath.
 */
package work.guigen.recognizer;

import java.util.function.Function;

import org.apache.commons.lang3.StringUtils;

import work.guigen.io.SimpleSerializable;
import work.guigen.util.FileHelper;
import work.guigen.util.PackageHelper;

public interface Recognizer<T extends SimpleSerializable> {
    T recognize(Class<?> clazz);

    default void createFile(Class<?> clazz, String path) {
        T value = recognize(clazz);
        FileHelper fileHelper = new FileHelper();
        fileHelper.createFileWithContent(path, value.serialize());
    }

    default void createFile(Class<?> clazz, String module, String codeRoot) {
        String filePath = getFilePath(clazz, module, codeRoot);
        createFile(clazz, filePath);
    }

    String getFilePath(Class<?> clazz, String module, String codeRoot);

    default String getFilePathToCreate(
        Class<?> clazz,
        String module,
        String codeRoot,
        Function<Class<?>, String> getPackageDirFunction,
        Function<Class<?>, String> getFileNameFunction
    ) {
        String packageDir = getPackageDirFunction.apply(clazz);
        String fileName = getFileNameFunction.apply(clazz);
        // Joins the non-blank module, code root and package directory with backslashes, then adds
        // the file name; module app, a blank code root, package a\b and file X.java give
        // app\a\b\X.java.
        StringBuilder builder = new StringBuilder();
        if (StringUtils.isNotBlank(module)) {
            builder.append(module).append("\\");
        }
        if (StringUtils.isNotBlank(codeRoot)) {
            builder.append(codeRoot).append("\\");
        }
        if (StringUtils.isNotBlank(packageDir)) {
            builder.append(packageDir).append("\\");
        }
        builder.append(fileName);
        return builder.toString();
    }

    default PackageHelper getPackageHelper() {
        // A new helper is created on each call.
        return new PackageHelper();
    }
}
