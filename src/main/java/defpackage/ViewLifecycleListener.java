package defpackage;

public interface ViewLifecycleListener {
  void bind(ViewCallback callback);

  void onAttachedToWindow();

  void onDetachedFromWindow();

  void onReset();
}
