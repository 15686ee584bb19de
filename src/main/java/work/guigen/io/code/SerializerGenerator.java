/*
 * Gives JavaClassRecognizer a template and naming rules for generating a serializer class for an
 * entity that implements DefaultBeanSerializer. The generated class checks the bean's class, casts
 * it, returns the builder's contents and reports the entity as its only supported class. Its
 * package comes from PackageHelper and its simple name is the entity's plus a Serializer suffix.
 * appendValueMap sets otherCode to an empty string, so the generated serialize body appends
 * nothing.
 */
package work.guigen.io.code;

import java.util.Map;
import java.util.function.Function;

import work.guigen.annotation.Unstable;
import work.guigen.recognizer.JavaClassRecognizer;
import work.guigen.util.PackageHelper;

/**
 * Creates {@link DefaultBeanSerializer} for a dedicated class.
 * <p>
 * used for generate the main code of Serializable.
 *
 * @see SerializerTestGenerator
 */
@Unstable
public class SerializerGenerator extends JavaClassRecognizer {

    private PackageHelper packageHelper = new PackageHelper();

    /**
     * Of these placeholders, appendValueMap here supplies only serializerSimpleName,
     * serializerPackageName and otherCode.
     */
    public String template = "package ${serializerPackageName};\n" +
            "\n" +
            "import work.guigen.io.DefaultBeanSerializer;\n" +
            "import ${entityPackageName}.${entitySimpleName};\n" +
            "\n" +
            "import java.util.List;\n" +
            "\n" +
            "public class ${serializerSimpleName} implements DefaultBeanSerializer {\n" +
            "    @Override\n" +
            "    public String serialize(Object bean) {\n" +
            "        checkClass(bean);\n" +
            "        ${entitySimpleName} value = (${entitySimpleName}) bean;\n" +
            "        StringBuilder builder = new StringBuilder();\n" +
            "        ${otherCode}\n" +
            "        return builder.toString();\n" +
            "    }\n" +
            "\n" +
            "    @Override\n" +
            "    public List<Class<?>> getSupportedClasses() {\n" +
            "        return List.of(${entitySimpleName}.class);\n" +
            "    }\n" +
            "\n" +
            "}\n";

    @Override
    public Function<Class<?>, String> getNewPackageName() {
        // The lambda reads packageHelper when it is applied, so a later setPackageHelper still
        // takes effect.
        return (cl) -> packageHelper.getSerializerPackageName(cl);
    }

    @Override
    public Function<Class<?>, String> getNewClassSimpleName() {
        // Example: an entity Person gives PersonSerializer.
        return (cl) -> cl.getSimpleName() + "Serializer";
    }

    @Override
    public Map<String, String> appendValueMap(Class<?> clazz) {
        String serializerSimpleName = getNewClassSimpleName().apply(clazz);
        String serializerPackageName = getNewPackageName().apply(clazz);
        // Map.of builds an immutable map and throws on null values, so a null package name fails
        // here.
        return Map.of("serializerSimpleName", serializerSimpleName,
                "serializerPackageName", serializerPackageName, "otherCode", "");
    }

    @Override
    public PackageHelper getPackageHelper() {
        return packageHelper;
    }

    public void setPackageHelper(PackageHelper packageHelper) {
        this.packageHelper = packageHelper;
    }

    @Override
    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }
}
