/*
 * Holds a context plus default suppliers, an analytics function, a looper and numeric and flag
 * settings, all filled in by the constructor. The fields are package-private, so code in the same
 * package reads or overwrites them after construction, and built stays false until something else
 * sets it. newSourceFactory is a separate static helper that makes a default source factory for a
 * context.
 */
package defpackage;

import android.content.Context;
import android.os.Looper;

public final class ConfigBuilder3 {
    boolean built;
    final Context context;
    ValueSupplier primaryFactory;
    ValueSupplier secondaryFactory;
    ValueSupplier tertiaryFactory;
    ValueSupplier quaternaryFactory;
    ValueSupplier quinaryFactory;
    ValueFunction looperFactory;
    Looper looper;
    AudioSettings listener;
    int priority;
    boolean paused;
    SeekSettings mode;
    SpeedControl tuning;
    TimeSource clock;
    long minDuration;
    long maxDuration;
    boolean enforced;
    String tag;

    public ConfigBuilder3(Context context, RendererFactory rendererFactory) {
        RendererFactorySupplier rendererSupplier = new RendererFactorySupplier(rendererFactory);
        SourceFactorySupplier sourceSupplier = new SourceFactorySupplier(context);
        // The lambda captures context and creates a new DefaultTrackSelection each time the
        // supplier is asked.
        ValueSupplier trackSupplier = () -> new DefaultTrackSelection(context);
        ValueSupplier loadSupplier = DefaultLoadPolicy::new;
        MeterSupplier meterSupplier = new MeterSupplier(context);
        ValueFunction analyticsFunction = source -> new AnalyticsRecorder((TimeSource) source);
        // Null check: a null context throws NullPointerException before any field is assigned,
        // though the lambda above has already captured it.
        context.getClass();
        this.context = context;
        this.primaryFactory = rendererSupplier;
        this.secondaryFactory = sourceSupplier;
        this.tertiaryFactory = trackSupplier;
        this.quaternaryFactory = loadSupplier;
        this.quinaryFactory = meterSupplier;
        this.looperFactory = analyticsFunction;
        this.looper = MediaUtil.getLooper();
        this.listener = AudioSettings.DEFAULT;
        this.priority = 1;
        this.paused = true;
        this.mode = SeekSettings.DEFAULT;
        // Two arguments go through MediaUtil.toMicros from 20 and 500; the rest are passed as
        // literal values.
        this.tuning = new SpeedControl(0.97F, 1.03F, 1000L, 1e-07F, MediaUtil.toMicros(20L), MediaUtil.toMicros(500L), 0.999F, null);
        this.clock = TimeSource.DEFAULT;
        this.minDuration = 500L;
        this.maxDuration = 2000L;
        this.enforced = true;
        this.tag = "";
    }

    static SourceFactory newSourceFactory(Context context) {
        return new DefaultSourceFactory(context, new DefaultExtractors());
    }
}
