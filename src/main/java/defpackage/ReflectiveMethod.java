package defpackage;

/**
 * Property reference whose invoke reflects and then throws.
 */
public class ReflectiveMethod extends PropertyRef {
    public ReflectiveMethod(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        reflect();
        throw null;
    }
}
