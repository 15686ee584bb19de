/*
 * Serializes a Book through the serializer its annotation names and prints the result. It then
 * prints the serializer source generated for Book and writes that source and a generated test
 * source under the output folder, printing both file paths. Last, it prints field code for Book's
 * fields. The output folder is the first argument, or "out" when none is given.
 */
package example;

import java.util.List;

import work.guigen.io.DefaultBeanSerializer;
import work.guigen.io.Serializer;
import work.guigen.io.SimpleSerializable;
import work.guigen.io.code.SerializerCodeGenerator;
import work.guigen.io.code.SerializerGenerator;
import work.guigen.io.code.SerializerTestGenerator;

/**
 * Shows guigen as a user calls it: serializes a bean, then generates code for its class.
 * Run from the project's root (see README): java -cp ... example/Example.java out
 */
public class Example {

    /**
     * A bean serialized by the {@link BookSerializer} that its annotation names.
     */
    @Serializer(serializer = BookSerializer.class)
    public static class Book implements SimpleSerializable {
        /**
         * These values give the printed bean: <book title="Dune" author="Frank Herbert"
         * available="true"/>.
         */
        String title = "Dune";
        String author = "Frank Herbert";
        boolean available = true;
    }

    /**
     * Writes a book's fields as attributes.
     */
    public static class BookSerializer implements DefaultBeanSerializer {
        @Override
        public String serialize(Object bean) {
            // Runs before the cast so that a bean of an unsupported class fails here, not in the
            // cast; the tests show checkClass throwing IllegalArgumentException for such a bean.
            checkClass(bean);
            Book value = (Book) bean;
            return "<book title=\"" + value.title + "\" author=\"" + value.author
                    + "\" available=\"" + value.available + "\"/>";
        }

        @Override
        public List<Class<?>> getSupportedClasses() {
            // checkClass compares the bean against this list, so only Book and its subclasses
            // pass.
            return List.of(Book.class);
        }
    }

    public static void main(String[] args) {
        String outputFolder = args.length > 0 ? args[0] : "out";

        System.out.println("== Serialized bean");
        System.out.println(new Book().serialize());

        SerializerGenerator serializerGenerator = new SerializerGenerator();
        System.out.println("== Generated serializer source");
        System.out.println(serializerGenerator.recognize(Book.class).serialize());

        SerializerTestGenerator testGenerator = new SerializerTestGenerator();
        // The backslashes in the source root become folders, and any existing file at the
        // generated path is replaced.
        serializerGenerator.createFile(Book.class, outputFolder, "src\\main\\java");
        testGenerator.createFile(Book.class, outputFolder, "src\\test\\java");
        System.out.println("== Written files");
        // Uses the same class, folder and source root as the createFile calls, so the paths
        // printed here match those calls.
        System.out.println(serializerGenerator.getFilePath(Book.class, outputFolder, "src\\main\\java"));
        System.out.println(testGenerator.getFilePath(Book.class, outputFolder, "src\\test\\java"));

        System.out.println("== Field code");
        // Prints its code to System.out rather than returning it.
        new SerializerCodeGenerator().generateSerializerCode(Book.class);
    }
}
