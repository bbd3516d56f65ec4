package defpackage;

public final class ConstantsHolder {
    ConstantsHolder() {}
}
