package com.license4j;

/**
 * Static string helpers that take their arguments as Object arrays, with a Long beside the string;
 * tail and trimOrNull return the string unchanged when the shared License flag is true.
 */
final class StringHelper {
    
    static String tail(Object[] args) {
        ((Long) args[0]).longValue();
        String str = (String) args[1];
        boolean flag = License.SystemInformation.a;
        
        if (!flag) {
            if (str == null) return null;
            // Keeps the last eight characters; shorter strings are returned whole, since a length
            // of 5 gives start 0.
            return str.substring(Math.max(0, str.length() - 8));
        }
        return str;
    }

    static String trimOrNull(Object[] args) {
        String str = (String) args[0];
        long l = (Long) args[1];
        boolean flag = License.SystemInformation.a;

        if (!flag) {
            if (l >= 0) {
                if (str == null) return null;
                str = str.trim();
            }
            // Blank strings become null; otherwise the trimmed string is returned.
            if (str.isEmpty()) return null;
            return str.trim();
        }
        return str;
    }

    static boolean hasValue(Object[] args) {
        String str = (String) args[0];
        long key = ((Long) args[1]) ^ 0x181D7FF6DD53L;
        // True exactly when trimOrNull, given the key XORed with a constant, returns a non-null
        // string.
        if (trimOrNull(new Object[] {str, key}) != null) return true;
        return false;
    }
}
