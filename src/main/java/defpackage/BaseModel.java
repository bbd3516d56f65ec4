/*
 * Empty abstract base type with no fields or methods.
 */
package defpackage;

public abstract class BaseModel {}
