package defpackage;

public interface ViewLifecycleListener {
  void bind(ViewCallback callback);

  void onAttachedToWindow();

  void onDetachedFromWindow();

  void onButtonClicked();

  /**
   * The row's item: the theme it stands for. The views' other view callbacks share the name, so
   * this one is the listener's own.
   */
  interface ViewCallback {
    ThemeMode getTheme();
  }
}
