/*
 * Builder whose base is seeded from ProtoSettings2.DEFAULT_INSTANCE.
 */
package defpackage;

public final class ServiceBridge extends AbstractProtoBuilder implements ProtoBuilderMarker {
    ServiceBridge(ServiceSettings serviceSettings) {
        super(ProtoSettings2.DEFAULT_INSTANCE);
    }
}
