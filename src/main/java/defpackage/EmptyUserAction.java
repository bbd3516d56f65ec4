/*
 * A do-nothing UserAction, such as the one ActionBannerView uses in the layout editor.
 */
package defpackage;

public final class EmptyUserAction implements UserAction {
    EmptyUserAction() {
    }

    @Override
    public void bindViewModel(FavoriteFeature viewModel) {
    }

    @Override
    public void onClick() {
    }
}
