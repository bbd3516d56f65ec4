package defpackage;

public interface SignalProvider {

    String buildSignal(int i, String first, String second);

    String buildSignalWithExtras(int i, String first, String second, String third);

    String getSignal(int i, String first);

    String getSignalType(int i);
}
