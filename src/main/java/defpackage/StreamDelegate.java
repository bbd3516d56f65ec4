/*
 * ActivityProvider that takes all its behaviour from ProviderBase and adds no members.
 */
package defpackage;

public final class StreamDelegate extends ProviderBase implements ActivityProvider {
}
