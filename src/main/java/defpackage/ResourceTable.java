/*
 * Groups two ArrayMaps, an int-keyed SparseArray and a long-keyed LongSparseArray, each created
 * empty with the instance and reachable within the package.
 */
package defpackage;

import android.util.SparseArray;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

class ResourceTable {
    final ArrayMap primaryMap = new ArrayMap();
    final SparseArray sparseEntries = new SparseArray();
    final LongSparseArray listEntries = new LongSparseArray();
    final ArrayMap secondaryMap = new ArrayMap();
}
