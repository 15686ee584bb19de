package work.guigen.util;

import java.util.Map;

/**
 * Gives package and name values of a class for the generators' templates.
 */
public class PackageHelper {
    /**
     * Gives the class's package as entityPackageName and its simple name as entitySimpleName.
     */
    public Map<String, String> getClassInfoMap(Class<?> clazz) {
        return Map.of("entityPackageName", clazz.getPackageName(), "entitySimpleName", clazz.getSimpleName());
    }

    /**
     * For example, a.b.Person gives a.b.serializer.
     */
    public String getSerializerPackageName(Class<?> clazz) {
        return clazz.getPackageName() + ".serializer";
    }
}
