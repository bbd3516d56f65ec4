/*
 * Holds a static apply hook that does nothing with its Subject argument.
 */
package defpackage;

abstract class Helper {
   
    public static final void apply(Subject value) {
    }
}
