package work.guigen.io;

import java.lang.reflect.InvocationTargetException;

/**
 * Provides simple serializable methods.
 * just main serialization logic in {@link SimpleSerializable#serialize()}.
 */
public interface SimpleSerializable {
    /**
     * Serialization logic method.
     *
     * @return serialized String with pattern.
     * @throws IllegalStateException if the {@link Serializer} of the {@link Class} cannot found.
     */
    default String serialize() {

        // getAnnotation is read from the runtime class, and Serializer is not marked @Inherited. A
        // subclass therefore needs its own annotation.
        Serializer serializerAnnotation = this.getClass().getAnnotation(Serializer.class);

        if (serializerAnnotation != null) {

            try {
                Class<? extends BaseBeanSerializer>[] valueSerializerClasses = serializerAnnotation.serializer();
                StringBuilder builder = new StringBuilder();
                for (Class<? extends BaseBeanSerializer> valueSerializerClass : valueSerializerClasses) {
                    BaseBeanSerializer valueSerializer = valueSerializerClass.getDeclaredConstructor().newInstance();
                    // Each listed serializer receives this object, and their outputs are appended
                    // in annotation order.
                    builder.append(valueSerializer.serialize(this));
                }

                return builder.toString();
            } catch (NoSuchMethodException | InvocationTargetException | InstantiationException |
                     IllegalAccessException e) {
                throw new IllegalArgumentException(e);
            }
        }

        // Reached only when the runtime class has no @Serializer.
        throw new IllegalStateException("序列化失败。可能是未找到对应的序列化器(serializer)。 bean: " + this);
    }

}
