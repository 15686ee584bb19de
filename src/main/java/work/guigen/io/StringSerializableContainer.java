package work.guigen.io;

/**
 * Implementation of {@link SerializableContainer} and {@link SimpleSerializable}.
 * s simple implementation of {@link SerializableContainer}.
 * the class just contains a String as the real entity.
 * used for as container of plain String.
 */
public class StringSerializableContainer extends SerializableContainer<String> {

    @Override
    public String serialize() {
        // Returns getValue() directly and skips any @Serializer lookup.
        return getValue();
    }

    public StringSerializableContainer(String value) {
        super(value);
    }

    public StringSerializableContainer() {
        super();
    }
}
