package work.guigen.io;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks {@link Class} which can be supported for directly serialize by appointed serializers.
 * if many serializers provided, the bean will were called by order.
 *
 * @see BaseBeanSerializer
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Serializer {

    /**
     * indicates serializer types. this value can be a class of serializers.
     * can be multiple serializers, and will executes by order.
     *
     * @return serializer classes.
     */
    Class<? extends BaseBeanSerializer>[] serializer();

}
