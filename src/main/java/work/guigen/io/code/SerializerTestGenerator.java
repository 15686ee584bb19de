/*
 * Gives JavaClassRecognizer a template and naming rules for generating a JUnit test. The test
 * builds an entity through its no-argument constructor and prints the result of its serialize().
 * The test class goes in the same package PackageHelper gives for serializers and takes the entity
 * name plus SerializerTest. It imports each serializer class listed in the entity's Serializer
 * annotation.
 */
package work.guigen.io.code;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import work.guigen.annotation.Unstable;
import work.guigen.io.BaseBeanSerializer;
import work.guigen.io.Serializer;
import work.guigen.recognizer.JavaClassRecognizer;
import work.guigen.util.PackageHelper;

/**
 * Creates test cases for {@link DefaultBeanSerializer} of a dedicated class.
 * <p>
 * used for generate the test codes of Serializable.
 *
 * @see SerializerCodeGenerator
 */
@Unstable
public class SerializerTestGenerator extends JavaClassRecognizer {

    private PackageHelper packageHelper = new PackageHelper();

    /**
     * The generated test calls value.serialize() with no arguments, so the entity needs that
     * method, such as the one SimpleSerializable provides, as well as a no-argument constructor.
     */
    public String template = "package ${serializerTestPackageName};\n" +
            "\n" +
            "import org.junit.jupiter.api.Test;\n" +
            "import ${entityPackageName}.${entitySimpleName};\n" +
            "${importSerializersCode}\n" +
            "public class ${serializerTestSimpleName} {\n" +
            "    @Test\n" +
            "    public void test() {\n" +
            "        ${entitySimpleName} value = new ${entitySimpleName}();\n" +
            "        System.out.println(value.serialize());\n" +
            "    }\n" +
            "\n" +
            "}\n";

    @Override
    public Function<Class<?>, String> getNewPackageName() {
        return (cl) -> packageHelper.getSerializerPackageName(cl);
    }

    @Override
    public Function<Class<?>, String> getNewClassSimpleName() {
        // Example: an entity Person gives PersonSerializerTest.
        return (cl) -> cl.getSimpleName() + "SerializerTest";
    }

    @Override
    public Map<String, String> appendValueMap(Class<?> clazz) {
        String serializerTestSimpleName = getNewClassSimpleName().apply(clazz);
        String serializerTestPackageName = getNewPackageName().apply(clazz);
        // The annotation is read only from clazz itself, not from its superclasses.
        Serializer serializer = clazz.getAnnotation(Serializer.class);
        String importSerializersCode;
        if (serializer != null) {
            Class<? extends BaseBeanSerializer>[] serializerClasses = serializer.serializer();
            // Example: serializer = {A.class, B.class}, both in package p, gives "import p.A;" and
            // "import p.B;" joined by a newline.
            List<String> importSerializers = Arrays.stream(serializerClasses)
                    .map((serializerClass) -> "import " + serializerClass.getName() + ";").toList();
            importSerializersCode = String.join("\n", importSerializers);
        } else {
            // With no annotation the placeholder becomes empty, which leaves a blank line in the
            // generated file.
            importSerializersCode = "";
        }

        // Map.of throws on null values, so a null package name from PackageHelper fails here.
        return Map.of("serializerTestSimpleName", serializerTestSimpleName,
                "serializerTestPackageName", serializerTestPackageName, "importSerializersCode", importSerializersCode);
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
