package defpackage;

/**
 * Empty abstract type; KeyFactory.createKey returns instances of it.
 */
public abstract class AbstractHolder4 {
}
