/*
 * Each get pulls an ObjectModel from the second dependency and wraps it with Defaults.DEFAULT in a
 * new ObjectWrapperImpl.
 */
package defpackage;

public final class ObjectProvider implements Provider3 {
    private final FirstDependency firstDependency;
    private final Factory2 secondDependency;


    public ObjectProvider(FirstDependency firstDependency, Factory2 dependency) {
        this.firstDependency = firstDependency;
        this.secondDependency = dependency;
    }

    @Override
    public final Object get() {
        // Throws ClassCastException if the factory returns another type.
        ObjectModel objectModel = (ObjectModel)this.secondDependency.get();
        return new ObjectWrapperImpl(objectModel, Defaults.DEFAULT);
    }
}
