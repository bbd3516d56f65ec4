package defpackage;

/**
 * The data ResultListener5 is handed.
 */
public interface ResultData {
}
