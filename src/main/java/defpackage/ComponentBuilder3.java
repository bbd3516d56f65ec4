/*
 * Declares a builder that takes a package snapshot as a module and then builds a component.
 */
package defpackage;

public interface ComponentBuilder3 {
    BuiltComponent build();

    ComponentBuilder3 withModule(PackageSnapshot module);
}
