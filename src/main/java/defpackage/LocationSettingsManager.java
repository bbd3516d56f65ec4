/*
 * Keeps the set of enabled location keys in SharedPreferences and notifies listeners when that set
 * changes. Initialization loads the stored strings on the task queue. It then posts to the
 * dispatcher to replace the in-memory set, mark the feature initialized and finish the queue task.
 * Calls to setEnabled before initialization are deferred until it completes. After that, each real
 * change updates memory, notifies listeners and writes the whole set back.
 */
package defpackage;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Simple wrapper around sharedPreferences to enable and disable the location keys and run a listener when
 * a key is disabled or enabled.
 */
public final class LocationSettingsManager extends InitializableFeature implements LocationSettings {
  private final String name;
  private final SharedPreferences preferences;
  private final MainThreadPoster executor;
  private final TaskExecutor taskQueue;
  private final Clock stateProvider;
  private final ArrayList listeners;
  private final HashSet enabledKeys;

  public LocationSettingsManager(String name, SharedPreferences preferences, MainThreadPoster executor, TaskExecutor taskQueue, Clock stateProvider) {
    super(null, 1, null);
    this.name = name;
    this.preferences = preferences;
    this.executor = executor;
    this.taskQueue = taskQueue;
    this.stateProvider = stateProvider;
    this.listeners = new ArrayList();
    this.enabledKeys = new HashSet();
  }

  /**
   * Unrecognized strings map to null, so stringsToKeys drops them; for example, stored
   * {main_activity, other} loads as {MAIN_ACTIVITY}.
   */
  private final LocationSettings.Key keyToType(String keyString) {
    return Intrinsics.areEqual(keyString, "main_activity")
        ? LocationSettings.Key.MAIN_ACTIVITY
        : (Intrinsics.areEqual(keyString, "window_manager")
            ? LocationSettings.Key.WINDOW_MANAGER
            : null);
  }

  private final Set stringsToKeys(Set strings) {
    Iterable source = (Iterable) strings;
    Collection destination = new ArrayList();
    Iterator iterator = source.iterator();

    while (iterator.hasNext()) {
      String keyString = (String) iterator.next();
      LocationSettings.Key key = this.keyToType(keyString);
      if (key != null) {
        destination.add(key);
      }
    }

    return CollectionUtils.toSet(destination);
  }

  // Reads the stored keys on the task queue, falling back to the keys enabled so far.
  private static final void loadEnabledKeys(LocationSettingsManager manager, HashSet previousKeys) {
    // When the preference is absent, the strings of the keys enabled before initialization are the
    // default, so the load leaves them unchanged.
    Set<String> storedStrings = manager.preferences.getStringSet("enable_location_keys", manager.keysToStrings(previousKeys));
    Set loadedKeys;
    if (storedStrings == null || (loadedKeys = manager.stringsToKeys(storedStrings)) == null) {
      loadedKeys = Collections.emptySet();
    }
    Set keys = loadedKeys;
    // Applying the result is posted to the dispatcher rather than done on the task queue, so
    // enabledKeys and listeners are touched from the dispatcher side.
    manager.getTaskDispatcher().post(() -> applyLoadedKeys(manager, keys, previousKeys));
  }

  private static final void applyLoadedKeys(LocationSettingsManager manager, Set loadedKeys, HashSet previousKeys) {
    manager.enabledKeys.clear();
    manager.enabledKeys.addAll((Collection) loadedKeys);
    // Initialization is marked finished only after enabledKeys holds the loaded keys.
    manager.finishInitialization();
    // Listeners hear about the load only when it changed the set. For example, previous {} and
    // loaded {WINDOW_MANAGER} notifies, while equal sets do not.
    if (!Intrinsics.areEqual(previousKeys, loadedKeys)) {
      Iterator iterator = manager.listeners.iterator();
      while (iterator.hasNext()) {
        ((LocationSettings.Listener) iterator.next()).onChanged();
      }
    }
    // The task queue is told to finish only after the keys are applied and listeners notified.
    manager.taskQueue.finish();
  }

  private static final Unit setEnabledDeferred(LocationSettingsManager manager, LocationSettings.Key key, boolean enabled) {
    manager.setEnabled(key, enabled);
    return Unit.INSTANCE;
  }

  private final String keyToString(LocationSettings.Key key) {
    String result;
    switch (key) {
      case MAIN_ACTIVITY:
        result = "main_activity";
        break;
      case WINDOW_MANAGER:
        result = "window_manager";
        break;
      default:
        throw new NoWhenBranchException();
    }

    return result;
  }

  private final Set keysToStrings(Set keys) {
    Iterable source = (Iterable) keys;
    Collection destination = new ArrayList(CollectionUtils.collectionSizeOrDefault(source, 10));
    Iterator iterator = source.iterator();

    while (iterator.hasNext()) {
      LocationSettings.Key key = (LocationSettings.Key) iterator.next();
      destination.add(this.keyToString(key));
    }

    return CollectionUtils.toSet(destination);
  }

  @Override
  public void removeListener(LocationSettings.Listener listener) {
    this.listeners.remove(listener);
  }

  @Override
  public void setEnabled(LocationSettings.Key key, boolean enabled) {
    this.checkNotIdle();
    // Before initialization, the request is queued, and this same method runs again afterwards
    // with the same arguments.
    if (this.getStatus() != InitStateSource.Status2.INITIALIZED) {
      LocationSettingsManager manager = this;
      this.runWhenInitialized(() -> setEnabledDeferred(manager, key, enabled));
    } else if (this.enabledKeys.contains(key) != enabled) {
      if (enabled) {
        this.enabledKeys.add(key);
      } else {
        this.enabledKeys.remove(key);
      }

      Iterator iterator = this.listeners.iterator();

      while (iterator.hasNext()) {
        ((LocationSettings.Listener) iterator.next()).onChanged();
      }

      // The full set is rewritten after listeners run, and apply writes it asynchronously.
      this.preferences.edit().putStringSet("enable_location_keys", this.keysToStrings(this.enabledKeys)).apply();
    }
  }

  @Override
  public void addListener(LocationSettings.Listener listener) {
    // A listener already registered is not added twice, so it is notified once per change.
    if (!this.listeners.contains(listener)) {
      this.listeners.add(listener);
    }
  }

  @Override
  public String getFeatureName() {
    return this.name;
  }

  @Override
  public MainThreadPoster getTaskDispatcher() {
    return this.executor;
  }

  @Override
  public Clock getClock() {
    return this.stateProvider;
  }

  @Override
  public void onInitialize() {
    // Copied because applyLoadedKeys clears enabledKeys; sharing the same object would make the
    // previous and loaded sets always compare equal.
    HashSet expectedKeysInternal = new HashSet(this.enabledKeys);
    LocationSettingsManager manager = this;
    this.taskQueue.execute(() -> loadEnabledKeys(manager, expectedKeysInternal));
  }

  @Override
  public boolean isEnabled(LocationSettings.Key key) {
    return this.enabledKeys.contains(key);
  }
}
