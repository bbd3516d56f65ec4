/*
 * Package-private abstract operations on map entries and map data: sizing and writing an entry,
 * getting extension sets, checking initialization and making data immutable.
 */
package defpackage;

import java.util.Map;

abstract class MapEntryHelper {

    abstract int computeSize(Map.Entry entry);

    abstract ExtensionSet forMapData(Object obj);

    abstract boolean isInitialized(ProtoMessage message);

    abstract ExtensionSet forMutableMapData(Object obj);

    abstract void writeTo(OutputWriter writer, Map.Entry entry);

    abstract void ensureImmutable(Object obj);
}
