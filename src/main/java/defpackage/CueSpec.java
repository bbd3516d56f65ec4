/*
 * Each setter overwrites its fields with no checks, so a later call wins; a field never set keeps
 * its Java default, null for the text and alignment and 0 for the numbers.
 */
package defpackage;

import android.text.Layout;

/**
 * A text cue as CueBuilder sets it up: its text, alignment, line, position and size.
 */
public final class CueSpec {
    /**
     * The given CharSequence reference is kept, not copied, so later edits to a mutable one show
     * through here.
     */
    private CharSequence text;
    private Layout.Alignment textAlignment;
    private float line;
    private int lineType;
    private int lineAnchor;
    private float position;
    private int positionAnchor;
    private float size;
    private int width;

    public void setText(CharSequence text) {
        this.text = text;
    }

    public void setTextAlignment(Layout.Alignment textAlignment) {
        this.textAlignment = textAlignment;
    }

    /**
     * The line and its type are set in one call, so the two always change together.
     */
    public void setLine(float line, int lineType) {
        this.line = line;
        this.lineType = lineType;
    }

    public void setLineAnchor(int lineAnchor) {
        this.lineAnchor = lineAnchor;
    }

    public void setPosition(float position) {
        this.position = position;
    }

    public void setPositionAnchor(int positionAnchor) {
        this.positionAnchor = positionAnchor;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
