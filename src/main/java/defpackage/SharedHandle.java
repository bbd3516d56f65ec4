/*
 * Marker interface: a Resource subtype that adds no members of its own.
 */
package defpackage;

public abstract interface SharedHandle extends Resource
{
}
