package defpackage;

import android.util.SparseArray;

class ResourceTable {
    final KeyedMap primaryMap = new KeyedMap();
    final SparseArray sparseEntries = new SparseArray();
    final LongKeyedArray listEntries = new LongKeyedArray();
    final KeyedMap secondaryMap = new KeyedMap();
}
