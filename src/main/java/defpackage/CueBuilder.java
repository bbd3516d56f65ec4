/*
 * Gathers one cue's raw settings, and build() turns them into a CueSpec, deriving anything left
 * unset. Line and position mark unset with -3.4028235E38f, the lowest float, and positionAnchor
 * and width use Integer.MIN_VALUE. Alignment codes 1 to 5 drive the derived position, the anchor
 * and the Layout.Alignment, and size is capped by the room the anchor leaves.
 */
package defpackage;

import android.text.Layout;

final class CueBuilder {
    public CharSequence text;
    public long startTime = 0;
    public long endTime = 0;
    /**
     * The default code 2 maps to ALIGN_CENTER and to a middle position.
     */
    public int textAlignment = 2;
    public float line = -3.4028235E38f;
    public int lineType = 1;
    public int lineAnchor = 0;
    public float position = -3.4028235E38f;
    public int positionAnchor = Integer.MIN_VALUE;
    public float size = 1.0f;
    public int width = Integer.MIN_VALUE;

    public final CueSpec build() {
        float position = this.position;
        float lineValue = -3.4028235E38f;
        // Unset position and anchor are derived from the text alignment.
        if (position == -3.4028235E38f) {
            // Code 4 gives 0.0, code 5 gives 1.0, and any other code gives 0.5.
            int alignment = this.textAlignment;
            if (alignment != 4) {
                if (alignment != 5) {
                    position = 0.5f;
                } else {
                    position = 1.0f;
                }
            } else {
                position = 0.0f;
            }
        }
        int positionAnchor = this.positionAnchor;
        if (positionAnchor == Integer.MIN_VALUE) {
            // Codes 1 and 4 give anchor 0, codes 3 and 5 give anchor 2, and any other code gives
            // anchor 1.
            int alignment = this.textAlignment;
            if (alignment != 1) {
                if (alignment != 3) {
                    if (alignment == 4) {
                        positionAnchor = 0;
                    } else if (alignment != 5) {
                        positionAnchor = 1;
                    } else {
                        positionAnchor = 2;
                    }
                } else {
                    positionAnchor = 2;
                }
            } else {
                positionAnchor = 0;
            }
        }
        CueSpec cue = new CueSpec();
        int alignment = this.textAlignment;
        Layout.Alignment layoutAlignment;
        // Codes 1 and 4 map to ALIGN_NORMAL and codes 3 and 5 to ALIGN_OPPOSITE; an unknown code
        // is logged and leaves the alignment null.
        if (alignment != 1) {
            if (alignment != 2) {
                if (alignment != 3) {
                    if (alignment == 4) {
                        layoutAlignment = Layout.Alignment.ALIGN_NORMAL;
                    } else if (alignment != 5) {
                        LogHelper.warn("WebvttCueParser", "Unknown textAlignment: " + alignment);
                        layoutAlignment = null;
                    } else {
                        layoutAlignment = Layout.Alignment.ALIGN_OPPOSITE;
                    }
                } else {
                    layoutAlignment = Layout.Alignment.ALIGN_OPPOSITE;
                }
            } else {
                layoutAlignment = Layout.Alignment.ALIGN_CENTER;
            }
        } else {
            layoutAlignment = Layout.Alignment.ALIGN_NORMAL;
        }
        cue.setTextAlignment(layoutAlignment);
        float line = this.line;
        int lineType = this.lineType;
        // With type 0, a value outside 0 to 1, such as 1.5, is forced to 1.0; an unset line
        // becomes 1.0 for type 0 and stays at the unset value for any other type.
        if (line == -3.4028235E38f || lineType != 0 || !(line < 0.0f) && !(line > 1.0f)) {
            if (line != -3.4028235E38f) {
                lineValue = line;
            } else if (lineType == 0) {
                lineValue = 1.0f;
            }
        } else {
            lineValue = 1.0f;
        }
        cue.setLine(lineValue, lineType);
        cue.setLineAnchor(lineAnchor);
        // Position is stored on the cue before the size step reuses the local variable as the free
        // room.
        cue.setPosition(position);
        cue.setPositionAnchor(positionAnchor);
        float size = this.size;
        // The size is capped by the room the anchor leaves around the position.
        if (positionAnchor != 0) {
            // Anchor 1 centres the cue, so the room is twice the distance to the nearer edge: 0.3
            // gives 0.6 and 0.8 gives 0.4. Anchor 2 keeps the room equal to the position.
            if (positionAnchor != 1) {
                if (positionAnchor != 2) {
                    throw new IllegalStateException(String.valueOf(positionAnchor));
                }
            } else if (position <= 0.5f) {
                position += position;
            } else {
                float remaining = 1.0f - position;
                position = remaining + remaining;
            }
        } else {
            // Anchor 0 grows rightward from the position, so 0.3 leaves 0.7, and a size of 1.0 is
            // cut to 0.7.
            position = 1.0f - position;
        }
        cue.setSize(Math.min(size, position));
        cue.setWidth(width);
        CharSequence text = this.text;
        if (text != null) {
            cue.setText(text);
        }
        return cue;
    }
}
