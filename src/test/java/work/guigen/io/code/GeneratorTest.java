/*
 * Tests the three generators on a.b.Person and GeneratorHelper's file naming. Sources are rendered
 * to strings, then written under temporary folders and compared with the rendered text. Field code
 * is read by capturing System.out. The shared generator configuration is swapped for a module and
 * path splitter setting and restored afterwards.
 */
package work.guigen.io.code;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import a.b.Person;

class GeneratorTest {

    @Test
    void serializerGeneratorRendersAndWritesSource(@TempDir Path dir) throws IOException {
        SerializerGenerator generator = new SerializerGenerator();
        String source = generator.recognize(Person.class).serialize();
        // The serializer package is the entity's package with ".serializer" appended, so a.b gives
        // a.b.serializer.
        assertTrue(source.startsWith("package a.b.serializer;\n"));
        assertTrue(source.contains("import a.b.Person;\n"));
        assertTrue(source.contains("public class PersonSerializer implements DefaultBeanSerializer {"));
        // The caller's otherCode wins over the generator's empty default.
        assertTrue(generator.recognize(Person.class, Map.of("otherCode", "builder.append(1);")).serialize()
                .contains("StringBuilder builder = new StringBuilder();\n        builder.append(1);\n"));

        Path file = dir.resolve("src/main/java/a/b/serializer/PersonSerializer.java");
        Files.createDirectories(file.getParent());
        // Stale content is written first, so the equality check below proves createFile replaces
        // the file.
        Files.writeString(file, "stale");
        generator.createFile(Person.class, dir.toString(), "src\\main\\java");
        assertEquals(source, Files.readString(file));
        // The two-argument overload takes the whole file path, and its backslashes are read as
        // folder separators.
        generator.createFile(Person.class, dir + "\\other\\Out.java");
        assertEquals(source, Files.readString(dir.resolve("other/Out.java")));
    }

    @Test
    void testGeneratorImportsEachListedSerializer(@TempDir Path dir) throws IOException {
        SerializerTestGenerator generator = new SerializerTestGenerator();
        String source = generator.recognize(Person.class).serialize();
        assertTrue(source.startsWith("package a.b.serializer;\n"));
        // One import per serializer, in annotation order, right after the entity import.
        assertTrue(source.contains("import a.b.Person;\nimport a.b.PersonNameSerializer;\n"
                + "import a.b.PersonAgeSerializer;\npublic class PersonSerializerTest {"));
        // String has no @Serializer, so only the entity import comes before the blank line.
        assertTrue(generator.recognize(String.class).serialize()
                .contains("import java.lang.String;\n\npublic class StringSerializerTest {"));

        generator.createFile(Person.class, dir.toString(), "src\\test\\java");
        assertEquals(source, Files.readString(dir.resolve("src/test/java/a/b/serializer/PersonSerializerTest.java")));
    }

    @Test
    void codeGeneratorPrintsCodeForEachIncludedField() {
        PrintStream standardOut = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The generator only prints, so System.out is captured here. The finally block restores it
        // even if generation throws.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            new SerializerCodeGenerator().generateSerializerCode(Person.class);
        } finally {
            System.setOut(standardOut);
        }
        String code = printed.toString(StandardCharsets.UTF_8);
        assertFalse(code.contains("Secret"));
        // In Java escapes, the expected text is builder.append(" name=\"") followed by the getter;
        // the primitive boolean uses isActive while the boxed Boolean uses getEnabled.
        assertTrue(code.contains("builder.append(\" name=\\\"\")\n        .append(value.getName())"));
        assertTrue(code.contains("builder.append(\" active=\\\"\")\n        .append(value.isActive())"));
        assertTrue(code.contains("builder.append(\" enabled=\\\"\")\n        .append(value.getEnabled())"));
        assertTrue(code.contains("String serializeCode = serializeField(value.getFriend());"));
        // The Person-typed field goes through serializeField and gets no attribute of its own.
        assertFalse(code.contains(" friend="));
    }

    @Test
    void fileNameFollowsModuleAndPathSplitter() {
        // The configuration is static and shared, so it is saved here and restored in finally to
        // keep other tests from seeing the "core" module.
        GeneratorConfiguration sharedConfiguration = GeneratorHelper.getGeneratorConfiguration();
        GeneratorProperties properties = new GeneratorProperties();
        properties.setModule("core");
        properties.setPathSplitter("/");
        GeneratorConfiguration configuration = new GeneratorConfiguration();
        configuration.setGeneratorProperties(properties);
        GeneratorHelper.setGeneratorConfiguration(configuration);
        try {
            // The expected names are built from the absolute path of the working directory.
            String root = new File("").getAbsolutePath();
            GeneratorHelper helper = new GeneratorHelper();
            // true selects src/main/java and false selects src/test/java, both under the module
            // folder and joined with the configured "/".
            assertEquals(root + "/core/src/main/java/a/b/X.java", helper.getFileName("a.b", "X", true));
            assertEquals(root + "/core/src/test/java/a/b/X.java", helper.getFileName("a.b", "X", false));
        } finally {
            GeneratorHelper.setGeneratorConfiguration(sharedConfiguration);
        }
    }
}
