/*
 * Gathers fourteen sets and a layout policy taken from a LayoutSetsBuilder at construction and
 * exposes them through getters, together with a LayoutSink made on first request. The builder is
 * read only in the constructor, so reassigning its fields afterwards does not affect an existing
 * instance. Apart from the sink, every field is final.
 */
package defpackage;

import java.util.Set;

public final class LayoutSets {
    private final Set hintSet;
    private final Set keySet;
    private final Set labelSet;
    private final Set tertiarySet;
    private final Set tagSet;
    private final Set recordSet;
    private final Set blockSet;
    private final Set mapSet;
    private final Set outputSet;
    /**
     * Not final: null until getOrCreateSink first runs, then kept for the life of the object.
     */
    private LayoutSink sink;
    private final LayoutPolicy policy;
    private final Set frameSet;
    private final Set primarySet;
    private final Set eventSet;
    private final Set ruleSet;
    private final Set leafSet;

    /**
     * The marker argument is not read; each field is filled from its matching builder accessor.
     */
    LayoutSets(LayoutSetsBuilder builder, LayoutSetsMarker marker) {
        this.primarySet = LayoutSetsBuilder.primarySetOf(builder);
        this.leafSet = LayoutSetsBuilder.leafSetOf(builder);
        this.tertiarySet = LayoutSetsBuilder.tertiarySetOf(builder);
        this.outputSet = LayoutSetsBuilder.outputSetOf(builder);
        this.tagSet = LayoutSetsBuilder.tagSetOf(builder);
        this.recordSet = LayoutSetsBuilder.recordSetOf(builder);
        this.blockSet = LayoutSetsBuilder.blockSetOf(builder);
        this.hintSet = LayoutSetsBuilder.hintSetOf(builder);
        this.labelSet = LayoutSetsBuilder.labelSetOf(builder);
        this.mapSet = LayoutSetsBuilder.mapSetOf(builder);
        this.ruleSet = LayoutSetsBuilder.ruleSetOf(builder);
        this.keySet = LayoutSetsBuilder.keySetOf(builder);
        this.policy = LayoutSetsBuilder.policyOf(builder);
        this.frameSet = LayoutSetsBuilder.frameSetOf(builder);
        this.eventSet = LayoutSetsBuilder.eventSetOf(builder);
    }

    /**
     * Only the set passed on the first call builds the sink; later arguments are ignored. For
     * example, calling with set A and then set B returns the same sink built from A both times.
     */
    public final LayoutSink getOrCreateSink(Set set) {
        if (this.sink == null) {
            this.sink = new LayoutSink(set);
        }
        return this.sink;
    }

    public final LayoutPolicy getPolicy() {
        return this.policy;
    }

    public final Set getFrameSet() {
        return this.frameSet;
    }

    public final Set getPrimarySet() {
        return this.primarySet;
    }

    public final Set getHintSet() {
        return this.hintSet;
    }

    public final Set getLabelSet() {
        return this.labelSet;
    }

    public final Set getTertiarySet() {
        return this.tertiarySet;
    }

    /**
     * Package-private, like the block, map and leaf getters, so these four sets are readable only
     * inside this package.
     */
    final Set getTagSet() {
        return this.tagSet;
    }

    public final Set getRecordSet() {
        return this.recordSet;
    }

    final Set getBlockSet() {
        return this.blockSet;
    }

    final Set getMapSet() {
        return this.mapSet;
    }

    public final Set getOutputSet() {
        return this.outputSet;
    }

    public final Set getKeySet() {
        return this.keySet;
    }

    public final Set getEventSet() {
        return this.eventSet;
    }

    public final Set getRuleSet() {
        return this.ruleSet;
    }

    final Set getLeafSet() {
        return this.leafSet;
    }
}
