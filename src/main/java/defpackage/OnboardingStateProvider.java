/*
 * Factory that holds injected providers and two names, and builds a new OnboardingStore on each
 * create() call. The codec from base64Provider is applied to the stored preferences name, and the
 * preferences provider then opens the store's SharedPreferences under the result. The main thread,
 * a worker post channel and the current time are all taken at the moment of the call. The main
 * constructor throws on null for every argument through Kotlin's parameter checks.
 */
package defpackage;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingStateProvider {
  private final Base64Provider base64Provider;
  private final String onBoardingEndedBase64Key;
  private final String sharedPreferencesBase64Name;
  private final SharedPreferencesProvider sharedPreferencesProvider;
  private final MainThreadProvider threadMainProvider;
  private final WorkerThreadProvider threadWorkerPostProvider;
  private final TimeProvider timeProvider;

  public OnboardingStateProvider(Base64Provider base64Provider, SharedPreferencesProvider sharedPreferencesProvider, MainThreadProvider mainThreadProvider, WorkerThreadProvider workerThreadProvider, TimeProvider timeProvider, String str, String str2) {
    Intrinsics.checkNotNullParameter(base64Provider, "base64Provider");
    Intrinsics.checkNotNullParameter(sharedPreferencesProvider, "sharedPreferencesProvider");
    Intrinsics.checkNotNullParameter(mainThreadProvider, "threadMainProvider");
    Intrinsics.checkNotNullParameter(workerThreadProvider, "threadWorkerPostProvider");
    Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
    Intrinsics.checkNotNullParameter(str, "sharedPreferencesBase64Name");
    Intrinsics.checkNotNullParameter(str2, "onBoardingEndedBase64Key");
    this.base64Provider = base64Provider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.threadMainProvider = mainThreadProvider;
    this.threadWorkerPostProvider = workerThreadProvider;
    this.timeProvider = timeProvider;
    this.sharedPreferencesBase64Name = str;
    this.onBoardingEndedBase64Key = str2;
  }

  public final AdConfig create() {
    Base64Codec codec = this.base64Provider.getCodec();
    // getString is called here with an empty string. Its result goes to the store and also selects
    // the worker's post.
    String string = codec.getString("");
    String preferencesName = codec.getString(this.sharedPreferencesBase64Name);

    // Threads and time are fetched again on every call, so each store captures the time of its own
    // creation.
    return new OnboardingStore(codec, string, this.onBoardingEndedBase64Key, this.sharedPreferencesProvider.getPreferences().forName(preferencesName), this.threadMainProvider.getMainThread(), this.threadWorkerPostProvider.getWorkerThread().getPost(string), this.timeProvider.now());
  }

  // Default-arguments constructor: mask bits 0x20 and 0x40 replace the two names with "".
  public OnboardingStateProvider(Base64Provider base64Provider, SharedPreferencesProvider sharedPreferencesProvider, MainThreadProvider mainThreadProvider, WorkerThreadProvider workerThreadProvider, TimeProvider timeProvider, String str, String str2, int mask, DefaultConstructorMarker marker) {
    // Example: mask 0x60 sets both names to "", while mask 0x20 alone replaces only str and keeps
    // str2. Other bits of the mask have no effect here.
    this(base64Provider, sharedPreferencesProvider, mainThreadProvider, workerThreadProvider, timeProvider, (mask & 0x20) != 0 ? "" : str,
        (mask & 0x40) != 0 ? "" : str2);
  }
}
