/*
 * Prints one code fragment to standard output for each declared field of a class that is not
 * marked GeneratorFieldExclude. Each fragment appends the field's value through its getter. If the
 * field's type carries Serializer, the fragment delegates to serializeField; otherwise it appends
 * an attribute. StringSubstitutor fills the template placeholders with the field name and the
 * derived getter name.
 */
package work.guigen.io.code;

import java.lang.reflect.Field;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.text.StringSubstitutor;

import work.guigen.annotation.Unstable;
import work.guigen.annotation.generator.GeneratorFieldExclude;
import work.guigen.io.Serializer;

/**
 * Creates {@link DefaultBeanSerializer} for a dedicated class.
 * <p>
 * used for generate the main code of Serializable.
 *
 * @see SerializerTestGenerator
 */
@Unstable
public class SerializerCodeGenerator {

    public void generateSerializerCode(Class<?> clazz) {

        // getDeclaredFields includes private and static fields but not inherited ones.
        for (Field declaredField : clazz.getDeclaredFields()) {
            // skip if @GeneratorFieldExclude present.
            if (!declaredField.isAnnotationPresent(GeneratorFieldExclude.class)) {
                String getMethodName = getGetterName(declaredField);

                Map<String, String> valueMap = Map.of("fieldName", declaredField.getName(), "getMethodName", getMethodName);
                Serializer serializer = declaredField.getType().getAnnotation(Serializer.class);
                // An annotation attribute can never be null, so this in effect tests only whether
                // the field type is annotated.
                if (serializer != null && serializer.serializer() != null) {
                    System.out.println(new StringSubstitutor(valueMap).replace(customFieldSerializerTemplate));
                } else {
                    System.out.println(new StringSubstitutor(valueMap).replace(appendAttributeTemplate));
                }
            }
        }
    }

    /**
     * Example: for a field title, the fragment calls getTitle and appends  title="<value>" only
     * when the getter returns non-null.
     */
    public String appendAttributeTemplate = "if (value.${getMethodName}() != null) {\n" +
            "    builder.append(\" ${fieldName}=\\\"\")\n" +
            "        .append(value.${getMethodName}())\n" +
            "        .append(\"\\\"\");\n" +
            "}";

    public String customFieldSerializerTemplate = "if (value.${getMethodName}() != null) {\n" +
            "    String serializeCode = serializeField(value.${getMethodName}());\n" +
            "    if (serializeCode != null) {\n" +
            "        builder.append(serializeCode);\n" +
            "    }\n" +
            "}";

    public String getGetterName(Field field) {
        String fieldName = field.getName();
        String capitalizedFieldName = StringUtils.capitalize(fieldName);

        // Only a primitive boolean gets the is prefix, so active gives isActive; a Boolean wrapper
        // field gets getActive.
        if (boolean.class == field.getType()) {
            return "is" + capitalizedFieldName;
        }
        return "get" + capitalizedFieldName;
    }
}
