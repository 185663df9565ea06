/*
 * Stand-in for QRGen's core SchemeUtil (net.glxn.qrgen.core.scheme, QRGen 2.1+, JitPack only): the one
 * helper WifiP2pQrSchema calls, which splits "key:value;key:value;" text into a map.
 */
package net.glxn.qrgen.core.scheme;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SchemeUtil {

    /**
     * Splits the text at each paramSeparator not escaped by a backslash, then each part at its first
     * keyValueSeparator. Values are returned as they stand (still escaped); parts without a
     * keyValueSeparator are left out.
     */
    public static Map<String, String> getParameters(String text, String paramSeparator, String keyValueSeparator) {
        Map<String, String> parameters = new LinkedHashMap<>();
        for (String part : splitUnescaped(text, paramSeparator)) {
            int at = part.indexOf(keyValueSeparator);
            if (at > 0) {
                parameters.put(part.substring(0, at), part.substring(at + keyValueSeparator.length()));
            }
        }
        return parameters;
    }

    private static List<String> splitUnescaped(String text, String separator) {
        List<String> parts = new ArrayList<>();
        StringBuilder part = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '\\' && i + 1 < text.length()) {
                part.append(c).append(text.charAt(i + 1));
                i += 2;
            } else if (text.startsWith(separator, i)) {
                parts.add(part.toString());
                part.setLength(0);
                i += separator.length();
            } else {
                part.append(c);
                i++;
            }
        }
        if (part.length() > 0) {
            parts.add(part.toString());
        }
        return parts;
    }
}
