package defpackage;

/**
 * One entry that a picker reports through its Callback.
 */
public final class PickerEntry {
}
