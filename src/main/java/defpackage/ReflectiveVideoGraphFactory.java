/*
 * Builds a video graph by loading the media3 previewing single-input graph factory through
 * reflection. It constructs that factory with the stored FrameProcessorFactory and delegates
 * create to it.
 */
package defpackage;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

final class ReflectiveVideoGraphFactory implements VideoGraphFactory {
    private final FrameProcessorFactory factory;

    public ReflectiveVideoGraphFactory(FrameProcessorFactory factory) {
        this.factory = factory;
    }

    @Override
    public final VideoGraph create(Context context, ColorSpec colorSpec, DebugViewSource debugViewSource, GraphListener listener, Executor executor, List list, long offset) throws VideoProcessingException {
        try {
            return ((VideoGraphFactory) Class.forName("androidx.media3.effect.PreviewingSingleInputVideoGraph$Factory").getConstructor(FrameProcessorFactory.class).newInstance(this.factory)).create(context, colorSpec, debugViewSource, listener, executor, list, offset);
        } catch (Exception e) {
            // A VideoProcessingException from create passes through unchanged. Any other failure,
            // including class-loading and reflection errors, is wrapped with a fixed long
            // constant.
            if (e instanceof VideoProcessingException) {
                throw ((VideoProcessingException) e);
            }
            throw new VideoProcessingException(e, -9223372036854775807L);
        }
    }
}
