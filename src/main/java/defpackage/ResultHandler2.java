/*
 * Single-method callback that receives a ResultEvent through handle.
 */
package defpackage;

public interface ResultHandler2 {
    void handle(ResultEvent event);
}
