/*
 * Keeps typed overrides (boolean, double, long or string) keyed by name in an in-memory map, saved
 * as one JSON string under "key_to_entry" in SharedPreferences. onInitialize reads and parses the
 * JSON on the writer executor, then posts the merge to the task dispatcher, which marks
 * initialization finished and notifies listeners. put checks the key, waits for initialization,
 * updates the map, notifies listeners, and saves a snapshot through the writer executor. The map
 * and listener list are shared by both paths.
 */
package defpackage;

import android.content.SharedPreferences;

import defpackage.OverrideStore.OverrideItem;
import defpackage.OverrideStore.OverrideItem.BooleanOverride;
import defpackage.OverrideStore.OverrideItem.DoubleOverride;
import defpackage.OverrideStore.OverrideItem.LongOverride;
import defpackage.OverrideStore.OverrideItem.StringOverride;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsDataStore extends InitializableFeature implements Overrides {
   private final String featureName;
   private final MainThreadPoster executor;
   private final Clock notifier;
   private final TaskExecutor writer;
   private final SharedPreferences prefs;
   /**
    * Listeners are added once each and called in put and after a non-empty load.
    */
   private final ArrayList _changeListeners;
   /**
    * Read by get and getKeys; changed only in applyLoaded and put.
    */
   private final HashMap entries;

   private static final void loadEntries(PrefsDataStore store) {
      Object companion = FlagJson.Companion;
      // A missing entry defaults to an empty JSON object, so a first run loads an empty map.
      String stored = store.prefs.getString("key_to_entry", "{}");
      Intrinsics.checkNotNull(stored);
      FlagJson json = new FlagJson(stored);
      Map loaded = store.fromJson(json);
      // Parsing runs on the writer executor, but the map is merged on the dispatcher so readers of
      // entries are not raced by the load.
      store.getTaskDispatcher().post(() -> {
         applyLoaded(store, loaded);
      });
   }

   private static final void applyLoaded(PrefsDataStore store, Map loaded) {
      // Loaded values replace any entries already held under the same key.
      store.entries.putAll(loaded);
      // Initialization is marked done only after the merge, so the loaded entries are already in
      // place when it finishes.
      store.finishInitialization();
      // Listeners hear about a load only when at least one entry was read.
      if (!loaded.isEmpty()) {
         Iterator iterator = store._changeListeners.iterator();

         while(iterator.hasNext()) {
            ((Overrides.ChangeListener)iterator.next()).onChanged();
         }
      }

   }

   private static final void saveEntries(PrefsDataStore store, HashMap snapshot) {
      FlagJson json = store.toJson((Map)snapshot);
      // apply() updates the preferences in memory and writes to disk in the background without
      // reporting errors.
      store.prefs.edit().putString("key_to_entry", json.toString()).apply();
   }

   private final FlagJson toJson(Map items) {
      FlagJson result = new FlagJson();
      Iterator iterator = items.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         String key = (String)entry.getKey();
         OverrideItem item = (OverrideItem)entry.getValue();
         FlagJson entryJson = new FlagJson();
         // Each override becomes an object with "type" and "value"; e.g. a long override 5 under
         // "a" is stored as {"a":{"type":"long","value":5}}.
         if (item instanceof BooleanOverride) {
            JsonFields.Companion.putString(entryJson, "type", "boolean");
            JsonFields.Companion.putBoolean(entryJson, "value", ((BooleanOverride)item).getValue());
         } else if (item instanceof DoubleOverride) {
            JsonFields.Companion.putString(entryJson, "type", "double");
            JsonFields.Companion.putDouble(entryJson, "value", ((DoubleOverride)item).getValue());
         } else if (item instanceof LongOverride) {
            JsonFields.Companion.putString(entryJson, "type", "long");
            JsonFields.Companion.putLong(entryJson, "value", ((LongOverride)item).getValue());
         } else {
            if (!(item instanceof StringOverride)) {
               // Any override kind other than the four handled here stops serialization with an
               // exception.
               throw new NoWhenBranchException();
            }

            JsonFields.Companion.putString(entryJson, "type", "string");
            JsonFields.Companion.putString(entryJson, "value", ((StringOverride)item).getValue());
         }

         result.put(key, entryJson);
      }

      return result;
   }

   private final Map fromJson(FlagJson json) {
      HashMap items = new HashMap();
      Iterator keys = json.keys();

      while(keys.hasNext()) {
         String key = (String)keys.next();
         FlagJson entryJson = json.getObject(key);
         String type = entryJson.optString("type");
         OverrideItem item;
         if (type != null) {
            switch(type) {
            case "double":
               item = new DoubleOverride(key, entryJson.getDouble("value"));
               items.put(key, item);
               continue;
            case "string":
               item = new StringOverride(key, entryJson.optString("value"));
               items.put(key, item);
               continue;
            case "long":
               item = new LongOverride(key, entryJson.getLong("value"));
               items.put(key, item);
               continue;
            case "boolean":
               item = new BooleanOverride(key, entryJson.getBoolean("value"));
               items.put(key, item);
               continue;
            default:
               break;
            }
         }

         // An unknown or missing type throws out of loadEntries, so nothing is posted to the
         // dispatcher for that load.
         throw new IllegalStateException("Unknown type " + type);
      }

      return items;
   }

   @Override
   public OverrideItem get(String key) {
      // Returns null when the key has no override.
      Object item = this.entries.get(key);
      return (OverrideItem)item;
   }

   @Override
   public void addListener(Overrides.ChangeListener listener) {
      if (!this._changeListeners.contains(listener)) {
         this._changeListeners.add(listener);
      }

   }

   @Override
   public String getFeatureName() {
      return this.featureName;
   }

   @Override
   public MainThreadPoster getTaskDispatcher() {
      return this.executor;
   }

   @Override
   public Clock getClock() {
      return this.notifier;
   }

   @Override
   public void put(String key, OverrideItem item) {
      // An item must carry the same key it is stored under; a null item means remove the key.
      if (item != null && !Intrinsics.areEqual(item.getKey(), key)) {
         String message = "Does not match " + key + ' ' + item;
         throw new IllegalStateException(message.toString());
      } else {
         // Waits for the stored entries to be loaded before comparing or changing the map.
         this.ensureInitialized();
         // Setting an equal value, or removing an absent key, neither notifies nor saves.
         if (!Intrinsics.areEqual(this.get(key), item)) {
            if (item == null) {
               this.entries.remove(key);
            } else {
               this.entries.put(key, item);
            }

            Iterator iterator = this._changeListeners.iterator();

            while(iterator.hasNext()) {
               ((Overrides.ChangeListener)iterator.next()).onChanged();
            }

            // The copy is taken on the calling thread so the background save does not read the
            // live map while it changes.
            HashMap snapshot = new HashMap(this.entries);
            TaskExecutor taskExecutor = this.writer;
            // Saves go through the same executor as the initial load, so they run in the order it
            // processes them.
            taskExecutor.execute(() -> {
               saveEntries(this, snapshot);
            });
         }
      }
   }

   @Override
   public void onInitialize() {
      TaskExecutor taskExecutor = this.writer;
      taskExecutor.execute(() -> {
         loadEntries(this);
      });
   }

   @Override
   public Set getKeys() {
      // This is the map's live key view, not a copy.
      Set keys = this.entries.keySet();
      return keys;
   }

   public PrefsDataStore(String featureName, SharedPreferences prefs, MainThreadPoster executor, TaskExecutor writer, Clock notifier) {
      super(null, 1, null);
      this.featureName = featureName;
      this.prefs = prefs;
      this.executor = executor;
      this.writer = writer;
      this.notifier = notifier;
      this._changeListeners = new ArrayList();
      this.entries = new HashMap();
   }
}
