package defpackage;

import com.zalnelia.android.browser.R;

/**
 * The plan card's styleable attributes, under the names its reader uses.
 */
public final class StorePlanStyleable {

    /**
     * The index constants below select entries from this array when reading attributes.
     */
    public static final int[] storePlanView = R.styleable.StorePlanView;
    public static final int previewChecked = R.styleable.StorePlanView_previewChecked;
    public static final int pickerLocation = R.styleable.StorePlanView_pickerLocation;

    private StorePlanStyleable() {
    }
}
