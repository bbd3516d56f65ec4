/*
 * Serves typed config values by key, and a one-time initialize call moves it from local defaults
 * to a snapshot read from the Firebase remote config. initialize picks a chain of asynchronous
 * steps (reset, set defaults, fetch and activate, or none) and arms a timeout. A failed step, the
 * last step's result and the timeout all end in completeInitialization. That method moves to the
 * main thread, where the first run copies a value for each default key into a Values snapshot,
 * sets status to INITIALIZED and calls the completion. Later arrivals see INITIALIZED and stop,
 * and getters read defaults before that point and the snapshot after it.
 */
package defpackage;

import androidx.annotation.NonNull;

import defpackage.RemoteConfigState.Process;
import defpackage.RemoteConfigState.Reason;
import defpackage.RemoteConfigState.Status;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the remote config values and falls back to the local defaults when a step fails or times out.
 */
public final class RemoteConfigManager implements RemoteConfigApi {

	/**
	 * Shared helper that the three duration getters pass to TimeDiffHelper.elapsedMs.
	 */
	public static final TimeDiffHelper timeHelper = new TimeDiffHelper(null);

	private final NetworkConnectionManager networkManager;
	private final RemoteConfigDefaults remoteConfigDefaults;
	private final MainThreadPoster mainThreadPoster;
	private final com.google.firebase.remoteconfig.a firebaseRemoteConfig;
	private final Clock timeManager;
	private Values cachedValues; // not null at INITIALIZED
	/**
	 * Set by initialize from the chosen TimeoutSetup and returned by getInitTimeoutMs; stays -1
	 * until initialize runs from IDLE.
	 */
	private long initTimeoutMs;
	/**
	 * Timeout posted by `initialize`, removed when the completion is reposted to the main thread
	 */
	private Runnable pendingTimeoutTask;
	/**
	 * Start and end pairs for the fetch, reset and defaults steps, turned into durations by the
	 * getters through TimeDiffHelper.
	 */
	private long fetchStartTime;
	private long fetchEndTime;
	private long resetStartTime;
	private long resetEndTime;
	private long defaultsStartTime;
	private long defaultsEndTime;
	/**
	 * Moves only from IDLE to INITIALIZING (in initialize) and then to INITIALIZED (in
	 * completeInitialization); nothing sets it back, so each instance initializes at most once.
	 */
	private Status status;

	/**
	 * Checks every dependency for null, then starts in IDLE with every timestamp and the timeout
	 * at -1, so each duration getter reports -1 until its step has run.
	 */
	public RemoteConfigManager(
		@NonNull RemoteConfigDefaults remoteConfigDefault,
		@NonNull com.google.firebase.remoteconfig.a firebaseRemoteConfig,
		NetworkConnectionManager networkConnectionManager,
		MainThreadPoster threadMainPost,
		Clock timeManager
	) {
		Intrinsics.checkNotNullParameter(remoteConfigDefault, "remoteConfigDefault");
		Intrinsics.checkNotNullParameter(firebaseRemoteConfig, "firebaseRemoteConfig");
		Intrinsics.checkNotNullParameter(networkConnectionManager, "networkConnectionManager");
		Intrinsics.checkNotNullParameter(threadMainPost, "threadMainPost");
		Intrinsics.checkNotNullParameter(timeManager, "timeManager");
		this.remoteConfigDefaults = remoteConfigDefault;
		this.firebaseRemoteConfig = firebaseRemoteConfig;
		this.networkManager = networkConnectionManager;
		this.mainThreadPoster = threadMainPost;
		this.timeManager = timeManager;
		this.status = Status.IDLE;
		this.fetchEndTime = -1L; // -1 marks a time not recorded yet
		this.fetchStartTime = -1L;
		this.resetEndTime = -1L;
		this.resetStartTime = -1L;
		this.defaultsEndTime = -1L;
		this.defaultsStartTime = -1L;
		this.initTimeoutMs = -1L;
	}


	/**
	 * Calls made when status is not IDLE are ignored. The timeout is armed before any step starts,
	 * so whichever of the timeout or the step chain reaches completeInitialization first decides
	 * the Reason that is reported.
	 */
	@Override
	public void initialize(boolean recoveryEnabled, InitializationCompletion initializationCompletion) {

		Intrinsics.checkNotNullParameter(initializationCompletion, "initializationCompletion");
		if (status != Status.IDLE) {
			return;
		}

		status = Status.INITIALIZING;
		// Chosen before the timeout because the 15 s case depends on which process runs.
		Process initializationProcess = chooseInitProcess(recoveryEnabled);
		TimeoutSetup timeoutSetup;

		/*
		 The timeout is 15s on a first installation, 4s without internet and 8s otherwise.
		 When it fires, the default values are used.
		 */
		if (initializationProcess == Process.SET_DEFAULT_FETCH_ACTIVATE) {
			timeoutSetup = new TimeoutSetup(
				15*1_000L,
				Reason.FAILED_TIMEOUT_FIRST_INSTALL_TIMEOUT
			);
		}
		else if (!networkManager.isConnected()) {
			timeoutSetup = new TimeoutSetup(
				4*1_000L,
				Reason.FAILED_TIMEOUT_NO_INTERNET_TIMEOUT
			);
		}
		else {
			timeoutSetup = new TimeoutSetup(
				8*1_000L,
				Reason.FAILED_TIMEOUT_OTHER_TIMEOUT
			);
		}
		// For example, a connected device on the FETCH_ACTIVATE path stores 8000 here.
		initTimeoutMs = timeoutSetup.getTimeoutDurationMs();

		{
			// completeInitialization removes this callback when it has to hop threads; otherwise a
			// late firing reaches the INITIALIZED check and changes nothing.
			pendingTimeoutTask =
				() -> applyTimeoutFallback(this, timeoutSetup, initializationProcess, initializationCompletion);
			mainThreadPoster.postDelayed(timeoutSetup.getTimeoutDurationMs(), pendingTimeoutTask);
		}

		{

			// Built innermost first because each outer Action captures the step it runs on
			// success: reset, then set defaults, then fetch and activate.
			Action fetchAndActivate = () -> startFetchAndActivate(
				this,
				initializationProcess,
				initializationCompletion
			);

			Action setDefaultsFetchActivate = () -> startSetDefaultsAndFetch(
				this,
				initializationProcess,
				initializationCompletion,
				fetchAndActivate
			);

			Action resetSetDefaultsFetchActivate = () -> startResetAndSetDefaults(
				this,
				initializationProcess,
				initializationCompletion,
				setDefaultsFetchActivate
			);

			// Only the first step of the chain starts here; each later step is started from the
			// previous step's completion listener.
			switch (initializationProcess) {

				case RESET_SET_DEFAULT_FETCH_ACTIVATE: {
					Object result = resetSetDefaultsFetchActivate.run();
					Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
					break;
				}
				case SET_DEFAULT_FETCH_ACTIVATE: {
					Object result = setDefaultsFetchActivate.run();
					Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
					break;
				}
				case FETCH_ACTIVATE: {
					Object result = fetchAndActivate.run();
					Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
					break;
				}
				// No remote step runs, so completion happens at once with SUCCEEDED; the timeout
				// that is already armed later finds INITIALIZED and does nothing.
				case NOTHING: {
					this.completeInitialization(
						this.remoteConfigDefaults,
						Reason.SUCCEEDED,
						initializationProcess,
						initializationCompletion
					);

					break;
				}
				// Reached only if Process has a value that this switch does not list.
				default: {
					throw new NoWhenBranchException();
				}
			}

		}

	}

	/**
	 * Key sets always come from the local defaults, and the same sets decide which keys the
	 * snapshot holds.
	 */
	@Override
	public Set getBooleanKeys() {
		return this.remoteConfigDefaults.getBooleanKeys();
	}

	@Override
	public Set getDoubleKeys() {
		return this.remoteConfigDefaults.getDoubleKeys();
	}

	@Override
	public Set getStringKeys() {
		return this.remoteConfigDefaults.getStringKeys();
	}

	/**
	 * Milliseconds from the start of setting defaults to its listener, or -1 if either time is
	 * unrecorded, for example on the FETCH_ACTIVATE path or after a timeout.
	 */
	@Override
	public long getDefaultsDurationMs() {
		return TimeDiffHelper.elapsedMs(timeHelper, defaultsStartTime, defaultsEndTime);
	}

	@Override
	public long getInitTimeoutMs() {
		return initTimeoutMs;
	}

	/**
	 * Stays -1 when the fetch never started or its listener arrived after initialization had
	 * already finished.
	 */
	@Override
	public long getFetchDurationMs() {
		return TimeDiffHelper.elapsedMs(timeHelper, fetchStartTime, fetchEndTime);
	}

	/**
	 * Read from l().b() on each call; chooseInitProcess sends a value of 0 or below to
	 * FETCH_ACTIVATE.
	 */
	@Override
	public long getLastFetchTimeMs() {
		return firebaseRemoteConfig.l().b();
	}

	@Override
	public Set getDefaultLongKeys() {
		return this.remoteConfigDefaults.getLongKeys();
	}

	/**
	 * Before INITIALIZED the answer is the local default; after it, the answer comes from the
	 * snapshot taken at completion, so values activated later are not seen. A key without a
	 * boolean default throws in both states.
	 */
	@Override
	public boolean getBoolean(@NonNull String key) {
		Intrinsics.checkNotNullParameter(key, "key");
		Status status = this.status;
		switch (status) {
			case IDLE: case INITIALIZING: {
				if (this.remoteConfigDefaults.getBooleanKeys().contains(key)) {
					return this.remoteConfigDefaults.getBooleanValue(key);
				}
				throw new IllegalStateException(
					("You MUST set a default boolean value for the key: " + key).toString()
				);
			}
			case INITIALIZED: {
				Values values = this.cachedValues;
				// Cannot be null in this state on the main thread, because completeInitialization
				// assigns cachedValues before it sets the status.
				if (values == null) {
					throw new IllegalStateException("Internal important error, should not happen");
				}
				if (values.getBooleans().containsKey(key)) {
					Object value = MapLookup.getValue((Map) values.getBooleans(), key);
					return ((Boolean) value).booleanValue();
				}
				// The snapshot's keys are the default boolean keys as they were at completion; the
				// message separates a key that has a default now from one that has none.
				Set booleanKeys = this.remoteConfigDefaults.getBooleanKeys();
				throw new IllegalStateException(
					(
						booleanKeys.contains(key)
						? ("values.booleans does not contains key:" + key + ". Unknown reason")
						: ("values.booleans does not contains key:" + key + ". You MUST set a default boolean value for the key: ") + key
					).toString()
				);
			}
			default: {
				throw new NoWhenBranchException();
			}
		}
	}

	/**
	 * Same two-state lookup as getBoolean, for long defaults; the snapshot value is read as a
	 * Number and converted with longValue.
	 */
	@Override
	public long getLong(@NonNull String key) {
		Intrinsics.checkNotNullParameter(key, "key");
		Status status = this.status;
		switch (status) {
			case IDLE: case INITIALIZING: {
				if (this.remoteConfigDefaults.getLongKeys().contains(key)) {
					return this.remoteConfigDefaults.getLongValue(key);
				}
				throw new IllegalStateException(
					("You MUST set a default long value for the key: " + key).toString()
				);
			}
			case INITIALIZED: {
				Values values = this.cachedValues;
				if (values == null) {
					throw new IllegalStateException("Internal important error, should not happen");
				}
				if (values.getLongs().containsKey(key)) {
					Object value = MapLookup.getValue((Map) values.getLongs(), key);
					return ((Number) value).longValue();
				}
				Set longKeys = this.remoteConfigDefaults.getLongKeys();
				throw new IllegalStateException(
					(
						longKeys.contains(key)
						? ("values.longs does not contains key:" + key + ". Unknown reason")
						: ("values.longs does not contains key:" + key + ". You MUST set a default long value for the key: ") + key
					).toString()
				);
			}
			default: {
				throw new NoWhenBranchException();
			}
		}
	}

	/**
	 * Same two-state lookup as getBoolean, for double defaults; the snapshot value is converted
	 * through Number.doubleValue.
	 */
	@Override
	public double getDouble(@NonNull String key) {
		Intrinsics.checkNotNullParameter(key, "key");

		RemoteConfigState.Status localDeviceSettings = this.status;


		switch (localDeviceSettings) {
			case IDLE:
			case INITIALIZING: {
				if (this.remoteConfigDefaults.getDoubleKeys().contains(key)) {
					return this.remoteConfigDefaults.getDoubleValue(key);
				}
				throw new IllegalStateException(
					("You MUST set a default double value for the key: " + key).toString()
				);
			}
			case INITIALIZED: {
				Values firebaseValue = this.cachedValues;
				if (firebaseValue == null) {
					throw new IllegalStateException("Internal important error, should not happen");
				}

				if (firebaseValue.getDoubles().containsKey(key)) {
					Object value =
						MapLookup.getValue((Map) firebaseValue.getDoubles(), key);
					return ((Number) value).doubleValue();
				}

				Set defaultForDoubleKeys = this.remoteConfigDefaults.getDoubleKeys();
				throw new IllegalStateException(
					(
						defaultForDoubleKeys.contains(key)
						? ("values.doubles does not contains key:" + key + ". Unknown reason")
						: ("values.doubles does not contains key:" + key + ". You MUST set a default double value for the key: ") + key
					).toString()
				);
			}
			default:
				throw new NoWhenBranchException();
		}
	}

	/**
	 * Same two-state lookup as getBoolean, for string defaults; the snapshot value is cast
	 * straight to String.
	 */
	@Override
	@NonNull
	public String getString(@NonNull String key) {
		Intrinsics.checkNotNullParameter(key, "key");

		RemoteConfigState.Status localDeviceSettings = this.status;


		switch (localDeviceSettings) {

			case IDLE:
			case INITIALIZING: {
				if (this.remoteConfigDefaults.getStringKeys().contains(key)) {
					return this.remoteConfigDefaults.getStringValue(key);
				}
				throw new IllegalStateException(
					("You MUST set a default string value for the key: " + key).toString()
				);
			}
			case INITIALIZED: {
				Values firebaseValue = this.cachedValues;
				if (firebaseValue == null) {
					throw new IllegalStateException("Internal important error, should not happen");
				}

				if (firebaseValue.getStrings().containsKey(key)) {
					Object value =
						MapLookup.getValue((Map) firebaseValue.getStrings(), key);
					return (String) value;
				}

				Set defaultForStringKeys = this.remoteConfigDefaults.getStringKeys();
				throw new IllegalStateException(
					(
						defaultForStringKeys.contains(key)
						? ("values.strings does not contains key:" + key + ". Unknown reason")
						: ("values.strings does not contains key:" + key + ". You MUST set a default string value for the key: ") + key
					).toString()
				);
			}
			default:
				throw new NoWhenBranchException();
		}
	}

	/**
	 * Multiplies l().c().a() by 1000; chooseInitProcess compares the age of the last fetch with
	 * this, so a value of 3600 gives 3 600 000.
	 */
	@Override
	public long getFetchTimeoutMs() {
		return this.firebaseRemoteConfig.l()
			.c().a() * 1000;
	}

	/**
	 * -1 unless the recovery path ran reset and its listener arrived before completion.
	 */
	@Override
	public long getResetDurationMs() {
		return TimeDiffHelper.elapsedMs(timeHelper, resetStartTime, resetEndTime);
	}

	/**
	 * Recovery forces the full reset chain, and an empty marker string forces setting defaults
	 * before fetching. Otherwise it fetches, unless l().a() is -1 and the last fetch time is
	 * positive and no older than getFetchTimeoutMs, in which case nothing runs. Example: now 100
	 * 000, last fetch 40 000 and a limit of 3 600 000 give an age of 60 000, which is not above
	 * the limit, so NOTHING.
	 */
	@NonNull
	private Process chooseInitProcess(boolean recoveryEnabled) {

		if (recoveryEnabled) {
			return Process.RESET_SET_DEFAULT_FETCH_ACTIVATE;
		}

		String string = (ConfigValueReader.asString(
			this.firebaseRemoteConfig,
			"remote_config_detect_default_values"
		)).asString();
		Intrinsics.checkNotNullExpressionValue(string, "asString(...)");
		if (Intrinsics.areEqual(string, "")) {
			return Process.SET_DEFAULT_FETCH_ACTIVATE;
		}

		boolean firstFetch = this.firebaseRemoteConfig.l().a() == -1;
		long lastFetch = getLastFetchTimeMs();

		if (!firstFetch || lastFetch <= 0) {
			return Process.FETCH_ACTIVATE;
		}
		boolean tooOld = (this.timeManager.now() - lastFetch) > getFetchTimeoutMs();
		if (tooOld) {
			return Process.FETCH_ACTIVATE;
		}
		return Process.NOTHING;
	}


	/**
	 * Runs when the posted timeout fires and finishes with the reason chosen in initialize.
	 * remoteConfigDefaults supplies only the key lists, so the snapshot still holds whatever
	 * firebaseRemoteConfig returns for those keys at that moment.
	 */
	private static void applyTimeoutFallback(
		@NonNull RemoteConfigManager manager,
		@NonNull TimeoutSetup timeoutSetup,
		@NonNull Process initializationProcess,
		@NonNull InitializationCompletion initializationCompletion)
	{
		Intrinsics.checkNotNullParameter(manager, "this$0");
		Intrinsics.checkNotNullParameter(timeoutSetup, "$timeoutSetup");
		Intrinsics.checkNotNullParameter(initializationProcess, "$initializationProcess");
		Intrinsics.checkNotNullParameter(initializationCompletion, "$initializationCompletion");

		manager.completeInitialization(
			manager.remoteConfigDefaults,
			timeoutSetup.getInitializationReason(),
			initializationProcess,
			initializationCompletion
		);
	}

	/**
	 * Single end point for every path. Off the main thread it removes the pending timeout and
	 * reposts itself with the same arguments. On the main thread the first call builds the
	 * snapshot, and any later call returns at the INITIALIZED check; remoteConfigDefault gives
	 * only key lists, while every value comes from firebaseRemoteConfig.
	 */
	private void completeInitialization(
			@NonNull RemoteConfigDefaults remoteConfigDefault,
			@NonNull Reason initializationReason,
			@NonNull Process initializationProcess,
			@NonNull InitializationCompletion initializationCompletion
	) {
		if (!mainThreadPoster.isMainThread()) {
			// Cancel the pending timeout and finish on the main thread
			if (pendingTimeoutTask != null) {
				mainThreadPoster.removeCallbacks(pendingTimeoutTask);
			}

			// Effectively final copy so the lambda can capture it, since the parameter is
			// reassigned further down.
			Reason reason = initializationReason;
			mainThreadPoster.post(
				() -> postCompleteInitialization(
					this,
					remoteConfigDefault,
					reason,
					initializationProcess,
					initializationCompletion
				)
			);
		}
		else {

			if (this.status == Status.INITIALIZED) {
				return;
			}

			/*
			 The marker value "value_on_mobile_only" only exists in the local defaults, so finding
			 it after a successful fetch means the fetched config did not replace it.
			 */
			if (
				initializationReason == Reason.SUCCEEDED
				&&
				Intrinsics.areEqual(
					this.firebaseRemoteConfig.q("remote_config_detect_default_values"),
					"value_on_mobile_only")
			) {
				// Only the reported reason changes; the snapshot below is still built and the
				// completion is still called.
				initializationReason = Reason.FAILED_MARKER_CHECK;
			}


			Values values;

			Iterable booleanKeys = remoteConfigDefault.getBooleanKeys();
			// LinkedHashMap sized from the key collection through mapCapacity and coerceAtLeast
			// with 16, keeping the key iteration order of the defaults.
			Map booleanValues =
				new LinkedHashMap<>(
					RangeClamp.coerceAtLeast(
						MapLookup.mapCapacity(
							CollectionUtils.collectionSizeOrDefault(
								booleanKeys,
								10
							)
						), 16
					)
				);
			// One entry per default boolean key, with its value taken from j(key); the double,
			// long and string maps below follow the same pattern with k, o and q.
			for (Object element : booleanKeys) {
				String key = (String) element;
				booleanValues.put(
					element,
					this.firebaseRemoteConfig.j(
						key
					)
				);
			}


			Iterable doubleKeys = remoteConfigDefault.getDoubleKeys();
			Map doubleValues =
				new LinkedHashMap<>(
					RangeClamp.coerceAtLeast(
						MapLookup.mapCapacity(
							CollectionUtils.collectionSizeOrDefault(
								doubleKeys,
								10
							)
						), 16
					)
				);
			for (Object element : doubleKeys) {
				String key = (String) element;
				doubleValues.put(
					element,
					this.firebaseRemoteConfig.k(
						key
					)
				);
			}


			Iterable longKeys = remoteConfigDefault.getLongKeys();
			Map longValues =
				new LinkedHashMap<>(
					RangeClamp.coerceAtLeast(
						MapLookup.mapCapacity(
							CollectionUtils.collectionSizeOrDefault(
								longKeys,
								10
							)
						), 16
					)
				);
			for (Object element : longKeys) {
				String key = (String) element;
				longValues.put(
					element,
					this.firebaseRemoteConfig.o(
						key
					)
				);
			}


			Iterable stringKeys = remoteConfigDefault.getStringKeys();
			Map stringValues =
				new LinkedHashMap<>(
					RangeClamp.coerceAtLeast(
						MapLookup.mapCapacity(
							CollectionUtils.collectionSizeOrDefault(
								stringKeys,
								10
							)
						), 16
					)
				);
			for (Object element : stringKeys) {
				String key = (String) element;
				stringValues.put(
					element,
					this.firebaseRemoteConfig.q(
						key
					)
				);
			}


			values = new Values(
					booleanValues,
					doubleValues,
					longValues,
					stringValues
			);


			// Order matters: snapshot first, then status, then the callback, so the completion
			// handler can already read values from the snapshot.
			this.cachedValues = values;
			this.status = Status.INITIALIZED;
			initializationCompletion.onComplete(initializationReason, initializationProcess);
		}
	}

	/**
	 * Holds the four per-type maps captured at completion; equals, hashCode and toString are
	 * value-based over all four.
	 */
	private static final class Values {

		@NonNull
		private final Map booleans;

		@NonNull
		private final Map doubles;

		@NonNull
		private final Map longs;

		@NonNull
		private final Map strings;

		public Values(
			@NonNull Map booleans,
			@NonNull Map doubles,
			@NonNull Map longs,
			@NonNull Map strings
		) {
			Intrinsics.checkNotNullParameter(booleans, "booleans");
			Intrinsics.checkNotNullParameter(doubles, "doubles");
			Intrinsics.checkNotNullParameter(longs, "longs");
			Intrinsics.checkNotNullParameter(strings, "strings");
			this.booleans = booleans;
			this.doubles = doubles;
			this.longs = longs;
			this.strings = strings;
		}


		@NonNull
		public final Map getBooleans() {
			return this.booleans;
		}

		@NonNull
		public final Map getDoubles() {
			return this.doubles;
		}

		@NonNull
		public final Map getLongs() {
			return this.longs;
		}

		@NonNull
		public final Map getStrings() {
			return this.strings;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof Values)) {
				return false;
			}
			Values values = (Values) other;
			if (!Intrinsics.areEqual(booleans, values.booleans)) {
				return false;
			}
			if (!Intrinsics.areEqual(doubles, values.doubles)) {
				return false;
			}
			if (!Intrinsics.areEqual(longs, values.longs)) {
				return false;
			}
			if (!Intrinsics.areEqual(strings, values.strings)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// Combines the four map hashes in field order with multiplier 31.
			return ((booleans.hashCode() * 31 + doubles.hashCode()) * 31 + longs.hashCode()) * 31 + strings.hashCode();
		}

		@Override
		public String toString() {
			return "Values(booleans=" + booleans + ", doubles=" + doubles + ", longs=" + longs + ", strings=" + strings + ")";
		}
	}


	/**
	 * Target of the main-thread repost; forwards the arguments unchanged so the INITIALIZED check
	 * and the snapshot run on the main thread.
	 */
	private static void postCompleteInitialization(
			@NonNull RemoteConfigManager manager,
			@NonNull RemoteConfigDefaults remoteConfigDefault,
			@NonNull Reason initializationReason,
			@NonNull Process initializationProcess,
			@NonNull InitializationCompletion initializationCompletion
	) {
		Intrinsics.checkNotNullParameter(manager, "this$0");
		Intrinsics.checkNotNullParameter(remoteConfigDefault, "$remoteConfigDefault");
		Intrinsics.checkNotNullParameter(initializationReason, "$initializationReason");
		Intrinsics.checkNotNullParameter(initializationProcess, "$initializationProcess");
		Intrinsics.checkNotNullParameter(initializationCompletion, "$initializationCompletion");

		manager.completeInitialization(remoteConfigDefault, initializationReason, initializationProcess, initializationCompletion);
	}

	/**
	 * Records defaultsStartTime before calling B with the marker plus all local defaults. Its
	 * listener then either runs fetchActivate or fails with FAILED_DEFAULT_SET.
	 */
	@NonNull
	private static ConfigTask startSetDefaultsAndFetch(
		@NonNull RemoteConfigManager manager,
		@NonNull Process initializationProcess,
		@NonNull InitializationCompletion initializationCompletion,
		@NonNull Action fetchActivate
	) {
		Intrinsics.checkNotNullParameter(manager, "this$0");
		Intrinsics.checkNotNullParameter(initializationProcess, "$initializationProcess");
		Intrinsics.checkNotNullParameter(initializationCompletion, "$initializationCompletion");
		Intrinsics.checkNotNullParameter(fetchActivate, "$fetchActivate");


		HashMap defaultValuesList = new HashMap();


		// Marker default, checked after the fetch to see whether the fetched config replaced it
		defaultValuesList.put(
				"remote_config_detect_default_values",
				"value_on_mobile_only"
		);
		// Added after the marker, so a local default with the marker's key would overwrite it.
		defaultValuesList.putAll(manager.remoteConfigDefaults.getDefaults());

		ConfigTask setDefaultTask;
		manager.defaultsStartTime = manager.timeManager.now();
		{
			ConfigTask setDefaultsFuture = manager.firebaseRemoteConfig.B(
					defaultValuesList);
			setDefaultTask =
			setDefaultsFuture.addOnCompleteListener(
				task -> onSetDefaultsComplete(
					manager,
					initializationProcess,
					initializationCompletion,
					fetchActivate,
					task
				)
			);
		}
		return setDefaultTask;
	}

	/**
	 * Returns without effect once initialization has finished, for example after the timeout,
	 * leaving defaultsEndTime at -1 and never starting the fetch.
	 */
	private static void onSetDefaultsComplete(
			@NonNull RemoteConfigManager manager,
			@NonNull Process initializationProcess,
			@NonNull InitializationCompletion initializationCompletion,
			@NonNull Action fetchActivate,
			@NonNull ConfigTask setDefaultsFuture
	) {
		Intrinsics.checkNotNullParameter(manager, "this$0");
		Intrinsics.checkNotNullParameter(initializationProcess, "$initializationProcess");
		Intrinsics.checkNotNullParameter(initializationCompletion, "$initializationCompletion");
		Intrinsics.checkNotNullParameter(fetchActivate, "$fetchActivate");
		Intrinsics.checkNotNullParameter(setDefaultsFuture, "defaultTask");


		if (manager.status == Status.INITIALIZED) {
			return;
		}

		manager.defaultsEndTime = manager.timeManager.now();

		if (!setDefaultsFuture.isSuccessful()) {

			manager.completeInitialization(
				manager.remoteConfigDefaults,
				Reason.FAILED_DEFAULT_SET,
				initializationProcess,
				initializationCompletion
			);
		}
		else {
			// The fetch starts only after setting defaults reported success.
			fetchActivate.run();
		}

	}

	/**
	 * Records fetchStartTime, starts i() and attaches the listener that finishes initialization;
	 * the returned task is the one returned by addOnCompleteListener.
	 */
	@NonNull
	private static ConfigTask startFetchAndActivate(
		@NonNull RemoteConfigManager manager,
		@NonNull Process initializationProcess,
		@NonNull InitializationCompletion initializationCompletion
	) {
		Intrinsics.checkNotNullParameter(manager, "this$0");
		Intrinsics.checkNotNullParameter(initializationProcess, "$initializationProcess");
		Intrinsics.checkNotNullParameter(initializationCompletion, "$initializationCompletion");
		ConfigTask onFetchAndActivateComplete;
		manager.fetchStartTime = manager.timeManager.now();
		ConfigTask fetchAndActivateFuture = manager.firebaseRemoteConfig
				.i();

		onFetchAndActivateComplete =
				fetchAndActivateFuture.addOnCompleteListener(
					task -> onFetchAndActivateComplete(
						manager,
						initializationProcess,
						initializationCompletion,
						task
					)
				);

		return onFetchAndActivateComplete;
	}

	/**
	 * A late result is dropped once INITIALIZED. A successful task reports SUCCEEDED, which
	 * completeInitialization may still turn into FAILED_MARKER_CHECK; an unsuccessful one reports
	 * FAILED_FETCH_AND_ACTIVATE_NOT_SUCCESSFUL.
	 */
	private static void onFetchAndActivateComplete(
		@NonNull RemoteConfigManager manager,
		@NonNull Process initializationProcess,
		@NonNull InitializationCompletion initializationCompletion,
		@NonNull ConfigTask fetchAndActivateFuture
	) {
		Intrinsics.checkNotNullParameter(manager, "this$0");
		Intrinsics.checkNotNullParameter(initializationProcess, "$initializationProcess");
		Intrinsics.checkNotNullParameter(initializationCompletion, "$initializationCompletion");
		Intrinsics.checkNotNullParameter(fetchAndActivateFuture, "fetchAndActivateTask");


		if (manager.status == Status.INITIALIZED) {
			return;
		}

		manager.fetchEndTime = manager.timeManager.now();
		manager.completeInitialization(
				manager.remoteConfigDefaults,

				fetchAndActivateFuture.isSuccessful() ?
						Reason.SUCCEEDED :
						Reason.FAILED_FETCH_AND_ACTIVATE_NOT_SUCCESSFUL,

				initializationProcess,
				initializationCompletion
		);
	}

	/**
	 * First step of the recovery chain: records resetStartTime and starts z(), whose listener
	 * either fails with FAILED_RESET or runs the set-defaults step.
	 */
	@NonNull
	private static ConfigTask startResetAndSetDefaults(
		@NonNull RemoteConfigManager manager,
		@NonNull Process initializationProcess,
		@NonNull InitializationCompletion initializationCompletion,
		@NonNull Action setDefaultsFetchActivate
	) {
		Intrinsics.checkNotNullParameter(manager, "this$0");
		Intrinsics.checkNotNullParameter(initializationProcess, "$initializationProcess");
		Intrinsics.checkNotNullParameter(initializationCompletion, "$initializationCompletion");
		Intrinsics.checkNotNullParameter(setDefaultsFetchActivate, "$setDefaultsFetchActivate");
		ConfigTask onResetComplete;
		{
			manager.resetStartTime = manager.timeManager.now();
			ConfigTask resetFuture = manager.firebaseRemoteConfig.z();
			onResetComplete = resetFuture.addOnCompleteListener(
				task -> onResetComplete(
					manager,
					initializationProcess,
					initializationCompletion,
					setDefaultsFetchActivate,
					task
				)
			);
		}

		return onResetComplete;
	}

	/**
	 * Same guard as the other listeners: after completion nothing more runs and resetEndTime stays
	 * at -1.
	 */
	private static void onResetComplete(
		@NonNull RemoteConfigManager manager,
		@NonNull Process initializationProcess,
		@NonNull InitializationCompletion initializationCompletion,
		@NonNull Action setDefaultsFetchActivate,
		@NonNull ConfigTask resetFuture
	) {
		Intrinsics.checkNotNullParameter(manager, "this$0");
		Intrinsics.checkNotNullParameter(initializationProcess, "$initializationProcess");
		Intrinsics.checkNotNullParameter(initializationCompletion, "$initializationCompletion");
		Intrinsics.checkNotNullParameter(setDefaultsFetchActivate, "$setDefaultsFetchActivate");
		Intrinsics.checkNotNullParameter(resetFuture, "resetTask");


		if (manager.status == Status.INITIALIZED) {
			return;
		}

		manager.resetEndTime = manager.timeManager.now();

		if (!resetFuture.isSuccessful()) {

			manager.completeInitialization(
				manager.remoteConfigDefaults,
				Reason.FAILED_RESET,
				initializationProcess,
				initializationCompletion
			);
		}
		else {
			setDefaultsFetchActivate.run();
		}
	}

	/**
	 * Pairs a timeout length with the Reason reported if that timeout fires; equality compares
	 * both fields.
	 */
	private static final class TimeoutSetup {

		private final long timeoutDurationMs;

		@NonNull
		private final Reason initializationReason;

		public TimeoutSetup(long timeoutDurationMs, @NonNull Reason initializationReason) {
			Intrinsics.checkNotNullParameter(initializationReason, "initializationReason");
			this.timeoutDurationMs = timeoutDurationMs;
			this.initializationReason = initializationReason;
		}

		@NonNull
		public final Reason getInitializationReason() {
			return this.initializationReason;
		}

		public final long getTimeoutDurationMs() {
			return this.timeoutDurationMs;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof TimeoutSetup)) {
				return false;
			}
			TimeoutSetup setup = (TimeoutSetup) other;
			if (timeoutDurationMs != setup.timeoutDurationMs) {
				return false;
			}
			return initializationReason == setup.initializationReason;
		}

		@Override
		public int hashCode() {
			return Long.hashCode(timeoutDurationMs) * 31 + initializationReason.hashCode();
		}

		@Override
		public String toString() {
			return "TimeoutSetup(timeoutDurationMs=" + timeoutDurationMs + ", initializationReason=" + initializationReason + ")";
		}
	}

	/**
	 * Turns recorded start and end times into a duration, with -1 standing for an unrecorded
	 * timestamp.
	 */
	public static final class TimeDiffHelper {

		private TimeDiffHelper() {
		}

		public static long elapsedMs(TimeDiffHelper timeDiffHelper, long start, long end) {
			return timeDiffHelper.computeElapsed(start, end);
		}

		private long computeElapsed(long start, long end) {
			// Example: start 1000 and end 1350 give 350, while start 1000 and end -1 give -1; any
			// negative start or end counts as missing.
			return (start < 0 || end < 0) ? -1 : (end - start);
		}

		/**
		 * Public constructor used to build the static timeHelper; it ignores its argument and
		 * delegates to the private one.
		 */
		public TimeDiffHelper(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}

}
