/*
 * Function from Object to Object; redeclaring equals keeps apply as its only abstract method.
 */
package defpackage;

public interface Function2 {
    Object apply(Object obj);

    @Override
    boolean equals(Object obj);
}
