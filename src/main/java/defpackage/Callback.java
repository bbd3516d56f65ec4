/*
 * Declares a listener that receives picker entry events and a completion signal.
 */
package defpackage;

public interface Callback {
    void onComplete();

    void onEvent(PickerEntry pickerEntry);
}
