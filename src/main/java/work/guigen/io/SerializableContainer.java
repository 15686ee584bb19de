package work.guigen.io;

/**
 * Base of containers that hold one value as a {@link SimpleSerializable}.
 *
 * @param <T> type of the held value.
 * @see StringSerializableContainer
 */
public abstract class SerializableContainer<T> implements SimpleSerializable {
    private T value;

    public SerializableContainer(T value) {
        this.value = value;
    }

    public SerializableContainer() {
    }

    public T getValue() {
        return value;
    }
}
