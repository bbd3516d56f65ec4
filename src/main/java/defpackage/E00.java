package defpackage;

/**
 * Interface combining boolean state queries, void actions and a comparison against another E00.
 */
public interface E00 {
    boolean a();

    void clear();

    boolean d(E00 other);

    void e();

    boolean h();

    boolean isRunning();

    void j();

    boolean k();
}
