/*
 * UiHandler implementation that declares no members of its own.
 */
package defpackage;

final class EmptyUiHandler implements UiHandler {
}
