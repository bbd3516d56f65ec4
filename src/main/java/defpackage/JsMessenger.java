/*
 * Contract to put and remove string values and evaluate named calls.
 */
package defpackage;

public interface JsMessenger {
    void put(String key, String value);

    void evaluate(String name, FlagJson args);

    void remove(String key);
}
