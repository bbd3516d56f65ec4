/*
 * Proto-style message that holds a name string and a list of items. Its shared DEFAULT_INSTANCE is
 * registered when the class loads. dispatch answers runtime requests by case number: it returns
 * new instances, a Builder, message info, the default instance, a lazily created parser, and fixed
 * answers for the last two cases. Any other case throws UnsupportedOperationException.
 */
package defpackage;

import java.util.List;

public final class UserPreferences extends ProtoMessage implements ProtoMessageOwner {
    private static volatile ProtoParser PARSER;
    private int bitField0;
    private static final UserPreferences DEFAULT_INSTANCE = new UserPreferences();
    private String name = "";
    private ProtoList items = ProtoMessage.emptyList();

    @Override // defpackage.ProtoMessage
    protected final Object dispatch(int methodToInvoke, Object arg0, Object arg1) {
        // methodToInvoke counts from 1, so a value of 1 reads ordinals[0], and that entry's number
        // selects the case.
        switch (ProtoMethodSwitchMap.ordinals[methodToInvoke - 1]) {
            case 1:
                return new UserPreferences();
            case 2:
                return new Builder();
            case 3:
                Object[] objects = {"", "", "", UserPreference.class};
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile PARSER is read outside the lock and again
                // inside it. This ensures only one DefaultParser is stored, even when several
                // threads make the first call at once.
                ProtoParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (UserPreferences.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new ProtoMessage.DefaultParser(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registration runs after DEFAULT_INSTANCE is created, because static initialisers run in
        // declaration order.
        ProtoMessage.registerDefaultInstance(UserPreferences.class, DEFAULT_INSTANCE);
    }

    private UserPreferences() {
    }

    public final String getName() {
        return this.name;
    }

    public final List getItemsList() {
        return this.items;
    }

    public static final class Builder extends ProtoMessage.ProtoBuilder implements ProtoMessageOwner {
        private Builder() {
            super(UserPreferences.DEFAULT_INSTANCE);
        }
    }
}
