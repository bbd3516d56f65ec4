/*
 * When the engine finishes loading, records the time elapsed since the state's start time into the
 * shared latency list and logs the first entry. It then posts loader.load on the main handler
 * after a delay read from a flag.
 */
package defpackage;

import android.os.Handler;

import java.util.ArrayList;

public final class EngineLoadedCallback implements EngineLoadListener {
  public final EngineState state;

  public EngineLoadedCallback(EngineState engineState) {
    this.state = engineState;
  }

  @Override
  public final void onEngineLoaded() {
    long currentTimeMillis = AdsDebug.getInstance().currentTimeMillis();
    long j = this.state.startTime;
    ArrayList arrayList = this.state.latencies;
    arrayList.add(Long.valueOf(currentTimeMillis - j));
    // Logs index 0, which is the first latency recorded, not necessarily the one just added if the
    // list already held entries.
    Logger.debug("LoadNewJavascriptEngine(onEngLoaded) latency is " + arrayList.get(0) + "");
    Handler handler = MainHandlerHolder.handler;
    EngineLoader engineLoader = this.state.loader;
    EngineRequest engineRequest = this.state.request;
    EngineOptions engineOptions = this.state.options;
    Runnable task = () -> engineLoader.load(engineRequest, engineOptions, arrayList, j);
    BooleanFlag booleanFlag = EngineFlags.loadDelayFlag;
    int intValue = ((Integer) FlagManager.getInstance().getValue(booleanFlag)).intValue();
    // The flag value is read as an Integer and used as the delay in milliseconds. The task hands
    // the same latency list and start time on to the loader.
    handler.postDelayed(task, (long) intValue);
  }
}
