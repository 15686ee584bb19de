/*
 * Extends the serializer contract with two helpers used by generated serializers. serializeField
 * hands a field value to every serializer named in its class's Serializer annotation and joins
 * their output in array order. checkClass rejects a bean whose class is not assignable to any
 * class from getSupportedClasses. Implementations supply that list, and the generated serialize
 * method calls checkClass before casting the bean.
 */
package work.guigen.io;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * Provides default methods for serialization.
 *
 * @see BaseBeanSerializer
 */
public interface DefaultBeanSerializer extends BaseBeanSerializer {

    /**
     * Serialize bean by other Serializer.
     *
     * @param bean bean
     * @return serialized codes if the bean's class is annotated with {@link Serializer}, otherwise null.
     * @see SimpleSerializable
     * @see Serializer
     */
    default public String serializeField(Object bean) {
        // A null value gives null rather than an empty string, so callers can skip appending it.
        if (bean == null) {
            return null;
        }

        // Only the runtime class itself is checked: without @Inherited on Serializer, a subclass
        // of an annotated class gets null here.
        Serializer serializerAnnotation = bean.getClass().getAnnotation(Serializer.class);
        if (serializerAnnotation == null) {
            return null;
        }

        try {
            Class<? extends BaseBeanSerializer>[] valueSerializerClasses = serializerAnnotation.serializer();
            StringBuilder builder = new StringBuilder();
            for (Class<? extends BaseBeanSerializer> valueSerializerClass : valueSerializerClasses) {
                // A new instance is made per serializer class on every call, so each needs a
                // no-argument constructor; otherwise the reflective exception is wrapped in an
                // IllegalArgumentException.
                BaseBeanSerializer valueSerializer = valueSerializerClass.getDeclaredConstructor().newInstance();
                builder.append(valueSerializer.serialize(bean));
            }
            return builder.toString();
        } catch (NoSuchMethodException | InvocationTargetException | InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }

    List<Class<?>> getSupportedClasses();

    default public void checkClass(Object value) {
        // A null list turns the check off and accepts any bean.
        if (getSupportedClasses() != null) {
            boolean support = false;
            for (Class<?> supportedClass : getSupportedClasses()) {
                // value.getClass().equals(supportedClass) cannot judge sub class.
                if (supportedClass.isAssignableFrom(value.getClass())) {
                    support = true;
                }
            }
            // Example: with supported classes [Number.class], an Integer bean passes and a String
            // bean throws.
            if (!support) {
                throw new IllegalArgumentException("unsupported bean class checked. bean class" + value.getClass() + ". supported class:"
                        + getSupportedClasses());
            }
        }

    }
}
