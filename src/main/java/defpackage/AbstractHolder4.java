package defpackage;

/**
 * Empty abstract type; KeyTypeFactory.createKey returns instances of it.
 */
public abstract class AbstractHolder4 {
}
