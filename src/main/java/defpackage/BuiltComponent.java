package defpackage;

/**
 * The component ComponentBuilder3 builds.
 */
public interface BuiltComponent {
}
