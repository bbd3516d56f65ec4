package defpackage;

/**
 * An item that ItemMapper maps to.
 */
public interface MappedItem {
}
