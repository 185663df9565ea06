/*
 * Compares a region of one CharSequence with a region of another, optionally ignoring case, with
 * the same result rules as String.regionMatches.
 */
package com.quatelin.rmpay.base64;

public class CharSequenceUtils {

    /**
     * Implementation of String.regionMatches() for CharSequence arguments.
     */
    static boolean regionMatches(final CharSequence cs, final boolean ignoreCase, final int thisStart, final CharSequence substring, final int start, final int length)  {
        // When both are Strings, the JDK method handles everything, including returning false for
        // negative or out-of-range regions.
        if (cs instanceof String && substring instanceof String) {
            return ((String) cs).regionMatches(ignoreCase, thisStart, (String) substring, start, length);
        }

        int index1 = thisStart;
        int index2 = start;
        int tmpLen = length;

        // Compares length characters pairwise; both regions must lie inside their sequences, since
        // charAt throws otherwise.
        while (tmpLen-- > 0) {
            char c1 = cs.charAt(index1++);
            char c2 = substring.charAt(index2++);

            if (c1 ==  c2) {
                continue;
            }

            if (!ignoreCase) {
                return false;
            }

            // Characters count as equal if either their upper-case or their lower-case forms
            // match, which is the rule String uses.
            if (Character.toUpperCase(c1) != Character.toUpperCase(c2) &&
                    Character.toLowerCase(c1) != Character.toLowerCase(c2))  {
                return false;
            }
        }
        return true;
    }
}
