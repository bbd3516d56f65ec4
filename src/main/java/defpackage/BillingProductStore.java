/*
 * Keeps a map from picker position to product, filled from a JSON config read from the billing
 * client. It also supplies a subscription product whose id comes from the same client.
 * onInitialize starts the client, registers an update listener and builds the map, and after that
 * each update or refresh from the client rebuilds the map. Updates also retry finishing the
 * inherited initialization once the client reports ready, while refreshes notify the registered
 * catalog listeners.
 */
package defpackage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class BillingProductStore extends InitializableFeature implements ProductBrowserManager {
   private final String productId;
   private final OverrideStore billingClient;
   private final MainThreadPoster connectionProvider;
   private final Clock scheduler;
   private final ArrayList listeners = new ArrayList();
   private final HashMap products = new HashMap();
   private boolean started;

   public BillingProductStore(String productId, OverrideStore billingClient, MainThreadPoster connectionProvider, Clock scheduler) {
      super(null, 1, null);
      this.productId = productId;
      this.billingClient = billingClient;
      this.connectionProvider = connectionProvider;
      this.scheduler = scheduler;
   }

   /**
    * Returns null for a blank or "{}" config, invalid JSON, a missing location_to_product,
    * location, product_id or type key, or a type other than in_app or subs. Example: with
    * {"location_to_product":{"top":{"product_id":"p1","type":"subs"}}}, location "top" gives
    * ProductInfo("p1", SUBS) and "bottom" gives null.
    */
   private final ProductInfo productFromJson(String location) {
      String config = this.billingClient.getProductConfig();
      // The config is trimmed before it is compared to "{}", so " {} " also counts as empty.
      if (!StringUtils.isBlank(config) && !Intrinsics.areEqual(StringUtils.trim(config).toString(), "{}")) {
         FlagJson root;
         try {
            root = new FlagJson(config);
         } catch (JsonException e) {
            return null;
         }

         if (!root.has("location_to_product")) {
            return null;
         } else {
            FlagJson locations = root.getObject("location_to_product");
            if (!locations.has(location)) {
               return null;
            } else {
               FlagJson entry = locations.getObject(location);
               if (!entry.has("product_id")) {
                  return null;
               } else if (!entry.has("type")) {
                  return null;
               } else {
                  String id = entry.getString("product_id");
                  BillingApi.ProductType type;
                  String typeName = entry.getString("type");
                  if (Intrinsics.areEqual(typeName, "in_app")) {
                     type = BillingApi.ProductType.IN_APP;
                  } else {
                     if (!Intrinsics.areEqual(typeName, "subs")) {
                        return null;
                     }

                     type = BillingApi.ProductType.SUBS;
                  }

                  return new ProductInfo(id, type);
               }
            }
         }
      } else {
         return null;
      }
   }

   /**
    * Builds a fresh map with exactly two keys, TOP and BOTTOM; either value is null when its
    * location is not configured.
    */
   private final Map buildProductMap() {
      return MapLookup.mapOf(MimePair.of(ProductBrowserManager.PickerPosition.TOP, this.productFromJson("top")), MimePair.of(ProductBrowserManager.PickerPosition.BOTTOM, this.productFromJson("bottom")));
   }

   /**
    * Both callbacks clear and refill the shared products map in place. onUpdate then rechecks
    * readiness, while onRefresh tells each catalog listener that products are loaded.
    */
   private final OverrideStore.UpdateListener createBillingListener() {
      return new OverrideStore.UpdateListener() {
         public void onUpdate(OverrideStore.FetchStatus update) {
            super.onUpdate(update);
            BillingProductStore.getProducts(BillingProductStore.this).clear();
            BillingProductStore.getProducts(BillingProductStore.this).putAll(BillingProductStore.getProductMap(BillingProductStore.this));
            BillingProductStore.refreshSafely(BillingProductStore.this);
         }

         public void onRefresh() {
            super.onRefresh();
            BillingProductStore.getProducts(BillingProductStore.this).clear();
            BillingProductStore.getProducts(BillingProductStore.this).putAll(BillingProductStore.getProductMap(BillingProductStore.this));
            Iterator iterator = BillingProductStore.getListeners(BillingProductStore.this).iterator();

            while (iterator.hasNext()) {
               ((ProductCatalog.Listener)iterator.next()).onProductsLoaded();
            }

         }
      };
   }

   /**
    * Finishes the inherited initialization only after onInitialize has run and the billing client
    * reports ready; otherwise it does nothing and waits for a later onUpdate to call it again.
    */
   private final void refreshIfReady() {
      if (this.started) {
         if (this.billingClient.getStatus().isReady()) {
            this.finishInitialization();
         }

      }
   }

   public List getAvailableProducts() {
      // Returns null until the inherited status is ready. After that it joins both map values and
      // the subscription product and drops the nulls, so the list holds zero to three products.
      return !this.getStatus().isReady() ? null : CollectionUtils.filterNotNull((Iterable)CollectionUtils.plus(this.products.values(), this.getSubscriptionProduct()));
   }

   @Override
   public ProductInfo getProduct(ProductBrowserManager.PickerPosition position) {
      return (ProductInfo)this.products.get(position);
   }

   @Override
   public String getFeatureName() {
      return this.productId;
   }

   @Override
   public MainThreadPoster getTaskDispatcher() {
      return this.connectionProvider;
   }

   @Override
   public Clock getClock() {
      return this.scheduler;
   }

   @Override
   public void onInitialize() {
      // The started flag turns repeat calls into no-ops, so the client is initialized and the
      // listener registered once per instance.
      if (!this.started) {
         this.started = true;
         this.billingClient.initialize();
         this.billingClient.addListener(this.createBillingListener());
         this.products.clear();
         // The final refreshIfReady call covers a client that is already ready at this point.
         this.products.putAll(this.buildProductMap());
         this.refreshIfReady();
      }
   }

   @Override
   public ProductInfo getSubscriptionProduct() {
      String subscriptionId = this.billingClient.getSubscriptionProductId();
      // The id is read from the client on every call; a blank id means there is no subscription
      // product.
      return StringUtils.isBlank(subscriptionId) ? null : new ProductInfo(subscriptionId, BillingApi.ProductType.SUBS);
   }

   @Override
   public void addListener(ProductCatalog.Listener listener) {
      // A listener already present, by equals, is not added again, so it hears each refresh once.
      if (!this.listeners.contains(listener)) {
         this.listeners.add(listener);
      }

   }

   /**
    * These static accessors let the anonymous listener reach private state and methods.
    */
   public static final Map getProductMap(BillingProductStore store) {
      return store.buildProductMap();
   }

   public static final ArrayList getListeners(BillingProductStore store) {
      return store.listeners;
   }

   public static final HashMap getProducts(BillingProductStore store) {
      return store.products;
   }

   public static final void refreshSafely(BillingProductStore store) {
      store.refreshIfReady();
   }
}
