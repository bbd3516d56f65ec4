package defpackage;

public final class NoOpUserAction
implements UserAction {
    NoOpUserAction() {
    }

    @Override
    public void onClick() {
    }
}
