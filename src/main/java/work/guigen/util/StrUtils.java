/*
 * Converts line endings between CRLF and LF, passing null through.
 */
package work.guigen.util;

public class StrUtils {
    public static String replaceCrlfToLf(String value) {
        if(value != null) {
            // A lone CR not followed by LF stays as it is.
            return value.replaceAll("\r\n", "\n");
        }
        return null;
    }

    public static String replaceLfToCrlf(String value) {
        if(value != null) {
            return value.replaceAll("\n", "\r\n");
        }
        return null;
    }
}
