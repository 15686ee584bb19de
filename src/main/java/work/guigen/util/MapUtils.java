package work.guigen.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Helpers for maps.
 */
public class MapUtils {
    /**
     * Copies every entry of the given maps into a new map. A later map's value wins over an
     * earlier one's, and null maps are skipped.
     */
    @SafeVarargs
    public static <K, V> Map<K, V> combineMap(Map<K, V>... maps) {
        Map<K, V> combined = new HashMap<>();
        for (Map<K, V> map : maps) {
            if (map != null) {
                combined.putAll(map);
            }
        }
        return combined;
    }
}
