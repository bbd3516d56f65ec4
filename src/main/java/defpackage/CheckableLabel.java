/*
 * Interface for a label with primary and secondary text and a checked state.
 */
package defpackage;

public interface CheckableLabel {
    void setPrimaryText(String text);

    void setSecondaryText(String text);

    void setChecked(boolean checked);
}
