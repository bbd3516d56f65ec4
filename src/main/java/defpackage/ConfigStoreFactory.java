/*
 * Builds one EngineLoader per factory from the context, overlay host, name and reporting context,
 * using the two shared static UiHandler instances. The same loader backs every reader and invoker
 * the factory creates.
 */
package defpackage;

import android.content.Context;

public final class ConfigStoreFactory {
   private final EngineLoader store;
   static final UiHandler keySerializer = new EmptyUiHandler();
   static final UiHandler valueSerializer = new ValueUiHandler();

   public ConfigStoreFactory(Context context, AdOverlayHost overlayHost, String name, ReportingContext reportingContext) {
      this.store = new EngineLoader(context, overlayHost, name, keySerializer, valueSerializer, reportingContext);
   }

   public final JsReader createReader() {
      return new JsReader(this.store);
   }

   /**
    * Each call makes a new JsBridgeInvoker over the shared store.
    */
   public final JsInvoker createTransaction(String name, JsSerializer serializer, CallbackRegistry callbacks) {
      return new JsBridgeInvoker(this.store, name, serializer, callbacks);
   }
}
