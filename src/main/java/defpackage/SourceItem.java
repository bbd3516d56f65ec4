package defpackage;

/**
 * An item that ItemMapper maps.
 */
public interface SourceItem {
}
