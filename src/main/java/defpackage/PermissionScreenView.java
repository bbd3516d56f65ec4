package defpackage;

import android.app.Activity;

import java.util.List;

/**
 * The permission page as its presenter drives it: its stage, its rows, the sizes the rows are
 * made for, and its closing, which ends onboarding.
 */
public interface PermissionScreenView {

    void setStage(PermissionStage stage);

    void setItems(List items);

    Activity getActivity();

    /**
     * Scales by the display's density: at density 2, 16 dp gives 32 px.
     */
    float dpToPx(float dp);

    /** In pixels. */
    int getScreenHeight();

    void close();
}
