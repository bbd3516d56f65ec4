package defpackage;

public final class NoOpUserAction implements ViewLifecycleListener {
    NoOpUserAction() { }

    @Override
    public void onButtonClicked() { }

    @Override
    public void bind(ViewCallback viewModel) { }

    @Override
    public void onAttachedToWindow() { }

    @Override
    public void onDetachedFromWindow() { }
}
