/*
 * Calls a named JavaScript function asynchronously. callJs asks the engine loader for an engine
 * and returns a promise at once. When the engine is ready, invokeJavascript registers a result
 * callback under a fresh id and sends that id and the serialized argument to the bridge. Any
 * exception while sending fails the promise.
 */
package defpackage;

import java.util.UUID;

public final class JsBridgeInvoker implements JsInvoker {
    private final EngineLoader engine;
    private final String jsFunctionName;
    private final CallbackRegistry registry;
    private final JsSerializer serializer;

    JsBridgeInvoker(EngineLoader engineLoader, String str, JsSerializer jsSerializer, CallbackRegistry callbackRegistry) {
        this.engine = engineLoader;
        this.jsFunctionName = str;
        this.serializer = jsSerializer;
        this.registry = callbackRegistry;
    }

    static CallbackRegistry getRegistry(JsBridgeInvoker jsBridgeInvoker) {
        return jsBridgeInvoker.registry;
    }

    static void invokeJavascript(JsBridgeInvoker jsBridgeInvoker, JsEngine jsEngine, MessageBridge messageBridge, Object obj, ResultPromise promise) {
        try {
            AdsDebug.getUtils();
            // The random id links the later JavaScript reply to this promise through JS_CALLBACKS,
            // and it is registered before the call is sent.
            String uuid = UUID.randomUUID().toString();
            GmsgHandlers.JS_CALLBACKS.register(uuid, new JsResultCallback(jsBridgeInvoker, jsEngine, promise));
            FlagJson flagJson = new FlagJson();
            flagJson.put("id", uuid);
            flagJson.put("args", jsBridgeInvoker.serializer.serialize(obj));
            messageBridge.evaluate(jsBridgeInvoker.jsFunctionName, flagJson);
        } catch (Exception e) {
            try {
                promise.fail(e);
                AdLog.error("Unable to invokeJavascript", e);
            } finally {
                // On this path the engine is released even if failing the promise throws.
                jsEngine.release();
            }
        }
    }

    @Override
    public final AdRequestHolder call(Object obj) {
        return callJs(obj);
    }

    @Override
    public final AdRequestHolder callJs(Object obj) {
        ResultPromise promise = new ResultPromise();
        JsEngine jsEngine = this.engine.getEngine(null);
        TraceLog.log("callJs > getEngine: Promise created");
        jsEngine.then(new EngineReadyCallback(this, jsEngine, obj, promise), new EngineFailureCallback(this, promise, jsEngine));
        return promise;
    }
}
