/*
 * Builds the absolute path of a Java source file under the working directory from a package name
 * and a simple class name, using the module and path splitter of one shared static configuration.
 */
package work.guigen.io.code;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

/**
 * Helper class for guigen generators.
 * Helps used with the context of runtime.
 * like as JavaProject's root path, project structure data.
 *
 * @see GeneratorProperties
 * @see GeneratorConfiguration
 */
public class GeneratorHelper {
    /**
     * Static, so setGeneratorConfiguration changes the paths that every GeneratorHelper instance
     * produces.
     */
    private static GeneratorConfiguration generatorConfiguration = new GeneratorConfiguration();

    public GeneratorHelper() {
    }


    public String getFileName(String packageName, String simpleName, boolean isMain) {
        String module = generatorConfiguration.generatorProperties().getModule();
        String pathSplitter = generatorConfiguration.generatorProperties().getPathSplitter();

        // A File with an empty path resolves its absolute path against the current working
        // directory, which is also printed to standard output.
        File file = new File("");
        System.out.println(file.getAbsolutePath());

        StringBuilder builder = new StringBuilder(file.getAbsolutePath()).append(pathSplitter);
        // isNotEmpty is false for both null and "", so the module segment is skipped in either
        // case.
        if (StringUtils.isNotEmpty(module)) {
            builder.append(module).append(pathSplitter);
        }

        String mainOrTest = isMain ? "main" : "test";


        // /src/main/java or /src/test/java
        builder.append("src").append(pathSplitter)
                .append(mainOrTest).append(pathSplitter)
                .append("java").append(pathSplitter);

        // Example: working directory /w, module app, splitter "/", package a.b, name C and isMain
        // true give /w/app/src/main/java/a/b/C.java.
        builder.append(packageName.replace(".", pathSplitter))
                .append(pathSplitter).append(simpleName).append(".java");
        return builder.toString();
    }

    public static GeneratorConfiguration getGeneratorConfiguration() {
        return generatorConfiguration;
    }

    public static void setGeneratorConfiguration(GeneratorConfiguration generatorConfiguration) {
        GeneratorHelper.generatorConfiguration = generatorConfiguration;
    }


}
