/*
 * Renders a template by substituting placeholder values for a class and wraps the text in a
 * StringSerializableContainer.
 */
package work.guigen.recognizer;

import java.util.Map;

import org.apache.commons.text.StringSubstitutor;

import work.guigen.io.StringSerializableContainer;
import work.guigen.util.MapUtils;

public abstract class StringSerializableContainerRecognizer implements Recognizer<StringSerializableContainer>{
    @Override
    public StringSerializableContainer recognize(Class<?> clazz) {
        // No caller values are given, so only the defaults from getDefaultValueMap fill the
        // template.
        return recognize(clazz, null);
    }

    public StringSerializableContainer recognize(Class<?> clazz, Map<String, String> valueMap) {
        Map<String, String> allValueMap = MapUtils.combineMap(
            getDefaultValueMap(clazz),
            valueMap
        );
        return new StringSerializableContainer(
            new StringSubstitutor(allValueMap).replace(getTemplate())
        );
    }

    abstract public Map<String, String> getDefaultValueMap(Class<?> clazz);
    abstract public String getTemplate();
}
