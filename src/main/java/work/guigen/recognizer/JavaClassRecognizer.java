/*
 * Builds Java source files from a class: placeholder values come from the package helper's class
 * info, an empty comment and appendValueMap, while subclasses name the new package and class that
 * set the output path.
 */
package work.guigen.recognizer;

import java.util.Map;
import java.util.function.Function;

import work.guigen.util.MapUtils;

public abstract class JavaClassRecognizer extends StringSerializableContainerRecognizer {
    @Override
    public Map<String, String> getDefaultValueMap(Class<?> clazz){
        return MapUtils.combineMap(
            getPackageHelper().getClassInfoMap(clazz),
            Map.of("comment", ""),
            appendValueMap(clazz)
        );
    }

    /**
     * Hook for extra placeholder values; the base version returns null.
     */
    public Map<String, String> appendValueMap(Class<?> clazz) {
        return null;
    }

    @Override
    public String getFilePath(Class<?> clazz, String module, String codeRoot) {
        return getFilePathToCreate(
            clazz,
            module,
            codeRoot,
            cl -> getNewPackageName().apply(cl).replaceAll("\\.", "\\\\"),
            cl -> getNewClassSimpleName().apply(cl) + ".java"
        );
    }

    abstract public Function<Class<?>, String> getNewPackageName();
    abstract public Function<Class<?>, String> getNewClassSimpleName();
}
