/*
 * The presenter fills the dialog's texts and input state through the setters and reads the typed
 * text back through getInputText.
 */
package defpackage;

/**
 * The dialog screen as its presenter fills it.
 */
public interface DialogInputView {

    void setTitle(String title);

    void setMessage(String message);

    void setInputInitial(String text);

    void setInputHint(String hint);

    void setPositiveText(String text);

    void setNegativeText(String text);

    void setInputVisible(boolean visible);

    void focusInput();

    void hideKeyboard();

    String getInputText();
}
