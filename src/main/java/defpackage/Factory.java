package defpackage;

/**
 * Supplies new AdRequestHolder instances.
 */
public abstract class Factory {
   public abstract AdRequestHolder create();
}
