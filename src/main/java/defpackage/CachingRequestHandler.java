/*
 * Serves ad requests. When the input already carries a preloaded response, that response is run
 * through the scope's pipeline; otherwise the request goes to a default handler. The scope passed
 * with the latest request is kept and exposed through the synchronized getter.
 */
package defpackage;

public final class CachingRequestHandler implements AdRequestHandler {
    private RequestScope cachedResult;
    private final AdRequestHandler delegate;

    public CachingRequestHandler(AdRequestHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final AdRequestHolder handleRequest(AdRequestInput input, AdRequestConfig config, Object obj) {
        // The interface entry point passes a null scope to the caching path.
        return handleRequestWithCache(input, config, null);
    }

    @Override
    public final synchronized RequestScope getCachedResult() {
        return this.cachedResult;
    }

    public final synchronized AdRequestHolder handleRequestWithCache(AdRequestInput input, AdRequestConfig config,
            RequestScope cachedResult) {
        // The scope is stored before branching and under the same lock as the getter, so a reader
        // sees the scope of the most recent request.
        this.cachedResult = cachedResult;
        if (input.preloadedResponse != null) {
            RequestPipeline pipeline = this.cachedResult.pipeline();
            // The preloaded response is wrapped as an already completed future, so the pipeline
            // processes it without a network round trip.
            return pipeline.process(
                    pipeline.fromFuture(
                            FutureHelpers.immediateFuture(input.preloadedResponse)));
        }
        // The delegate must be a DefaultAdRequestHandler, or this cast throws ClassCastException.
        return ((DefaultAdRequestHandler) this.delegate).handleRequestWithCache(input, config, cachedResult);
    }
}
