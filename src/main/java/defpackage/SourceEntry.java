package defpackage;

/**
 * An entry a NamedSource takes.
 */
public interface SourceEntry {
}
