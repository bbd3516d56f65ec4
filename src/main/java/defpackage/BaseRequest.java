/*
 * Abstract base class that declares no fields, constructors or methods.
 */
package defpackage;

public abstract class BaseRequest {
}
