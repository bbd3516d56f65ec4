/*
 * Each method forwards straight to one Kotlin text function or to String.compareTo and holds no
 * state; the ones that take a mask first clear their ignoreCase flag, or reset the split limit,
 * according to its bits.
 */
package defpackage;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * String helpers of the Kotlin standard library under the names the compiled code uses. The
 * methods that take a mask are Kotlin's $default forms: a set bit gives that argument its default.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        // True for an empty sequence or one of whitespace only.
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }

    public static int compare(String first, String second) {
        // Orders by UTF-16 code units and returns a negative, zero or positive int; a null first
        // argument throws.
        return first.compareTo(second);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask,
            Object marker) {
        // Bit 4 is the ignoreCase slot here: mask 4 forces a case-sensitive replace whatever
        // ignoreCase holds, mask 0 uses ignoreCase as given.
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    public static String replace$default(String text, String oldValue, String newValue, boolean ignoreCase, int mask,
            Object marker) {
        // The mask is already applied inside replace, so this form only forwards.
        return replace(text, oldValue, newValue, ignoreCase, mask, marker);
    }

    public static String replaceFirst$default(String text, String oldValue, String newValue, boolean ignoreCase,
            int mask, Object marker) {
        return StringsKt.replaceFirst(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        // For startsWith and contains the ignoreCase slot is bit 2, not bit 4.
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    public static boolean startsWith$default(String text, String prefix, boolean ignoreCase, int mask,
            Object marker) {
        return startsWith(text, prefix, ignoreCase, mask, marker);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask,
            Object marker) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }

    public static List<String> split$default(CharSequence text, String[] delimiters, boolean ignoreCase, int limit,
            int mask, Object marker) {
        // Bit 2 clears ignoreCase and bit 4 sets the limit to 0, Kotlin's no-limit; mask 6 with
        // limit 3 splits case-sensitively into as many parts as found.
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }
}
