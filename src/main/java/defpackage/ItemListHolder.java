/*
 * List adapter for onboarding items: the constructor registers one delegate per item type (footer,
 * top bar, spacer, title, page height), and setItems replaces the list before telling observers it
 * changed.
 */
package defpackage;

import java.util.List;

public final class ItemListHolder extends DelegationAdapter {
    public ItemListHolder() {
        getDelegatesManager().addDelegate(new FooterItemDelegate()).addDelegate(new TopBarItemDelegate()).addDelegate(new SpacerItemDelegate()).addDelegate(new TitleItemDelegate()).addDelegate(new PageHeightModelDelegate());
    }

    public final List getItems() {
        List current = (List) this.currentItems;
        // When no list has been set yet, callers get an empty list rather than null.
        return current == null ? ListUtils.emptyList() : current;
    }

    public final void setItems(List list) {
        updateItems(list);
        // Notifies only after updateItems, so observers always see the new list.
        notifyChanged();
    }
}
