/*
 * Message builder that starts from SignalMessage's default instance.
 */
package defpackage;

public final class ServiceStub extends MessageBuilder implements BuilderInterface {
    ServiceStub(SignalMessageAccess access) {
        super(SignalMessage.defaultInstance);
    }
}
