/*
 * Holds a message's default instance, an encoded info string and its companion objects array. The
 * constructor decodes a flags integer from the start of the string. The syntax and message-set
 * answers are read from bits of that integer.
 */
package defpackage;

final class ProtoMessageInfo implements MessageInfoProvider {
    private final ProtoMessage defaultInstance;
    private final String info;
    private final Object[] objects;
    private final int flags;

    ProtoMessageInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // The flags are a varint spread over 13-bit chunks in chars >= 0xD800
        int index = 0;
        // The info string must not be empty, or charAt(0) throws. A run of continuation chars that
        // reaches the end of the string throws in the same way.
        char c = info.charAt(index++);
        if (c < '\ud800') {
            this.flags = c;
        } else {
            int result;
            // Keeps the low 13 bits of each continuation char. For example, chars 0xE001 then
            // 0x0002 give 1 | 2 << 13 = 16385.
            c &= 8191;
            int i = 13;
            for (result = c; (c = info.charAt(index++)) >= '\ud800'; i += 13) {
                result |= (c & 8191) << i;
            }

            // The first char below 0xD800 ends the sequence and supplies the top chunk, shifted by
            // 13 for each continuation char before it.
            this.flags = result | c << i;
        }

    }

    @Override
    public boolean isMessageSetWireFormat() {
        // Bit 1, with value 2, marks the message-set wire format. 16385 leaves it clear.
        return (this.flags & 2) == 2;
    }

    @Override
    public ProtoMessage getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public ProtoSyntax getSyntax() {
        // Bit 0 selects the syntax. 16385 has it set, giving PROTO2, and a clear bit gives PROTO3.
        return (this.flags & 1) == 1 ? ProtoSyntax.PROTO2 : ProtoSyntax.PROTO3;
    }

    Object[] getObjects() {
        return this.objects;
    }

    String getInfo() {
        return this.info;
    }
}
