package defpackage;

public final class ImplFactory {

    public final ImplBase createImpl() {
        return new ImplBaseImpl();
    }
}
