/*
 * Removes every match of a pattern from StringResolver, then trims surrounding whitespace.
 */
package unnamed;

import android.os.Build;

import java.util.regex.Pattern;

public class StringSanitizer {

    public static String sanitize(String input) {
        // The pattern is recompiled on every call, and input must be non-null.
        String result = Pattern.compile(StringResolver.resolve("")).matcher(input)
                .replaceAll("").trim();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }
}
