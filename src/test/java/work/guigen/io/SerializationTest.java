/*
 * Tests the serialization contract on small nested beans. serialize joins the output of the
 * serializers named in @Serializer, in the order they are listed, and writes UTF-8 to a stream.
 * serializeField picks a value's own serializers, and checkClass checks a bean against a
 * serializer's supported classes. Missing annotations and serializers that cannot be built give
 * the failures tested here.
 */
package work.guigen.io;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

class SerializationTest {

    /**
     * The listed order is the output order, so NameSerializer's part comes first.
     */
    @Serializer(serializer = {NameSerializer.class, AgeSerializer.class})
    static class Person implements SimpleSerializable {
        // The non-ASCII letter shows whether stream output is encoded as UTF-8.
        String name = "Zoë";
        int age = 7;
    }

    static class Student extends Person {
    }

    static class Plain implements SimpleSerializable {
    }

    /**
     * Its serializer has no no-argument constructor, and serialize reports that as
     * IllegalArgumentException.
     */
    @Serializer(serializer = NeedsArgumentSerializer.class)
    static class Broken implements SimpleSerializable {
    }

    static class NameSerializer implements BaseBeanSerializer {
        @Override
        public String serialize(Object bean) {
            return "name=" + ((Person) bean).name;
        }
    }

    static class AgeSerializer implements BaseBeanSerializer {
        @Override
        public String serialize(Object bean) {
            // The leading space is what separates the two joined parts in "name=Zoë age=7".
            return " age=" + ((Person) bean).age;
        }
    }

    static class NeedsArgumentSerializer implements BaseBeanSerializer {
        NeedsArgumentSerializer(String argument) {
        }

        @Override
        public String serialize(Object bean) {
            return "";
        }
    }

    static class PersonSerializer implements DefaultBeanSerializer {
        /**
         * Not final, so the check test can set it to null.
         */
        List<Class<?>> supportedClasses = List.of(Person.class);

        @Override
        public String serialize(Object bean) {
            return serializeField(bean);
        }

        @Override
        public List<Class<?>> getSupportedClasses() {
            return supportedClasses;
        }
    }

    @Test
    void serializeJoinsListedSerializersInOrder() {
        assertEquals("name=Zoë age=7", new Person().serialize());
        // Plain has no @Serializer, which gives IllegalStateException rather than an empty string.
        assertThrows(IllegalStateException.class, () -> new Plain().serialize());
        assertThrows(IllegalArgumentException.class, () -> new Broken().serialize());
    }

    @Test
    void serializeToStreamWritesUtf8() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new NameSerializer().serialize(new Person(), out);
        assertArrayEquals("name=Zoë".getBytes(StandardCharsets.UTF_8), out.toByteArray());
    }

    @Test
    void serializeFieldUsesTheValuesOwnSerializers() {
        PersonSerializer serializer = new PersonSerializer();
        assertEquals("name=Zoë age=7", serializer.serializeField(new Person()));
        // Both null and a value whose class has no @Serializer give null, not an exception.
        assertNull(serializer.serializeField(null));
        assertNull(serializer.serializeField("no annotation"));
        assertThrows(IllegalArgumentException.class, () -> serializer.serializeField(new Broken()));
    }

    @Test
    void checkClassAcceptsSubclassesOnly() {
        PersonSerializer serializer = new PersonSerializer();
        assertDoesNotThrow(() -> serializer.checkClass(new Student()));
        assertThrows(IllegalArgumentException.class, () -> serializer.checkClass("other"));
        // With no supported-class list, checkClass accepts any bean.
        serializer.supportedClasses = null;
        assertDoesNotThrow(() -> serializer.checkClass("other"));
    }

    @Test
    void stringContainerSerializesToItsString() {
        SerializableContainer<String> container = new StringSerializableContainer("plain text");
        assertEquals("plain text", container.serialize());
    }
}
