/*
 * Builder whose create call wraps the map returned by MapSource in a ListValueMap, with a
 * ListSupplier providing the per-key value lists.
 */
package defpackage;

import java.util.Map;

final class MapProvider extends ValueMapBuilder {

    final MapSource source;

    MapProvider(MapSource mapSource, int i) {
        super();
        this.source = mapSource;
    }

    @Override
    public final MultiValueMap create() {
        // The map is fetched on each create call, so every result wraps whatever map the source
        // returns at that moment.
        Map map = this.source.getMap();
        // value lists are created with an initial capacity of 2
        ListSupplier listSupplier = new ListSupplier(2);
        return new ListValueMap(map, listSupplier);
    }
}
