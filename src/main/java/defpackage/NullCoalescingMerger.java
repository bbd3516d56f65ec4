/*
 * Returns the incoming value when it is non-null, otherwise the existing one, which may itself be
 * null.
 */
package defpackage;

final class NullCoalescingMerger extends StringMerger {
    @Override
    public final String merge(String incomingHeader, String existingContent) {
        if (incomingHeader != null) {
            return incomingHeader;
        }

        return existingContent;
    }
}
