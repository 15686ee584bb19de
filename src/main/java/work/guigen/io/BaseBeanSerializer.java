package work.guigen.io;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Base interface of a serializer.
 */
public interface BaseBeanSerializer {

    /**
     * Serializes a {@link Object} bean to a {@link  OutputStream}.
     * this is a default method by using {@link #serialize(Object)} method.
     *
     * @param bean      bean to serialize.
     * @param outStream outstream that will be written in.
     * @throws IOException error caused by out stream.
     * @see #serialize(Object)
     */
    default void serialize(Object bean, OutputStream outStream) throws IOException {
        // Writes the whole serialize(Object) result as UTF-8 in one call. The stream is not
        // flushed or closed here, so the caller still owns it.
        outStream.write(serialize(bean).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * serialization logic method.
     *
     * @param bean the Java bean to serialization.
     * @return serialized String with pattern.
     */
    String serialize(Object bean);

}
