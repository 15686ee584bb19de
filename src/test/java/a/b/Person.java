/*
 * A bean with a string, a primitive boolean, a boxed Boolean, a nested Person and one excluded
 * field. The generator tests render code for it, and its two serializers are listed in the order
 * the generated imports follow.
 */
package a.b;

import work.guigen.annotation.generator.GeneratorFieldExclude;
import work.guigen.io.BaseBeanSerializer;
import work.guigen.io.Serializer;
import work.guigen.io.SimpleSerializable;

/**
 * Bean the generator tests generate code for.
 */
@Serializer(serializer = {PersonNameSerializer.class, PersonAgeSerializer.class})
public class Person implements SimpleSerializable {
    // Generated field code must not mention this field.
    @GeneratorFieldExclude
    private String secret;
    private String name;
    private boolean active;
    private Boolean enabled;
    private Person friend;
}

class PersonNameSerializer implements BaseBeanSerializer {
    @Override
    public String serialize(Object bean) {
        return "name";
    }
}

class PersonAgeSerializer implements BaseBeanSerializer {
    @Override
    public String serialize(Object bean) {
        return "age";
    }
}
