/*
 * Binder interface that exposes a title string and a list of items.
 */
package defpackage;

import android.os.IInterface;

import java.util.List;

public interface RemoteItemList extends IInterface {
    List getItems();

    String getTitle();
}
