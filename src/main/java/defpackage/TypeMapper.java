/*
 * Maps reflection-style requests to small wrapper objects. getFunctionName reads a lambda's first
 * generic interface and trims the Kotlin function prefix. The create methods wrap a class in a new
 * reference object, and the wrap methods return their argument unchanged as the wider type.
 */
package defpackage;

public class TypeMapper {

    public String getFunctionName(final FunctionObject function) {
        // Throws ArrayIndexOutOfBoundsException when the class implements no interface, since
        // index 0 of an empty array is read.
        final String s = function.getClass().getGenericInterfaces()[0].toString();
        // Names outside that package are returned whole; "kotlin.jvm.functions.Function1<...>"
        // instead becomes "Function1<...>".
        if (!s.startsWith("kotlin.jvm.functions.")) return s;
        // strip the 21-character "kotlin.jvm.functions." prefix
        final String substring = s.substring(21);
        return substring;
    }

    public String getTypeName(final LambdaObject lambda) {
        return this.getFunctionName(lambda);
    }

    public ReflectedClass createCollection(final Class clazz) {
        return new ClassRef(clazz);
    }

    public ReflectedContainer createNamedType(final Class clazz, final String s) {
        return new PackageRef(clazz, s);
    }

    public ReflectedMutableProperty wrapIterable(final MutablePropertyRef reference) {
        return reference;
    }

    public ReflectedFunction wrapCallback(final FunctionRef function) {
        return function;
    }

    public ReflectedProperty wrapMap(final PropertyRef reference) {
        return reference;
    }
}
