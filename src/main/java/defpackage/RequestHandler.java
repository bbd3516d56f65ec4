/*
 * Handles an ad request by filling the shared requestState builder with the response, the extras,
 * the callbacks and, when a flag allows, the options. It then builds a new request component from
 * service and asks that component's loader to load its default request.
 */
package defpackage;

import android.os.Bundle;

public final class RequestHandler extends RequestHandlerBase {
    private final ServiceComponent service;
    private final ComponentBuilder requestState;
    private final AdResponder responder;
    private final EventSink pipeline;
    private final AdErrorHandler errorHandler;
    private final AdOptions options;

    public RequestHandler(
            ServiceComponent service,
            ComponentBuilder requestState,
            AdResponder responder,
            EventSink pipeline,
            AdErrorHandler errorHandler,
            AdOptions options
    ) {
        this.service = service;
        this.requestState = requestState;
        this.responder = responder;
        this.pipeline = pipeline;
        this.errorHandler = errorHandler;
        this.options = options;
    }

    @Override
    protected final AdRequestHolder handleRequest(
            AdResponse requestConfiguration,
            Bundle mediationExtras,
            AdRequestConfig configuration,
            PairHolder2 holder2
    ) {
        // The same requestState instance is reused on every call, and all of its setters must run
        // before build reads it at the builder.setRequest step.
        requestState.setAdConfig(requestConfiguration);
        requestState.setExtras(mediationExtras);
        requestState.setCallbacks(
                new RequestCallbacks(holder2, configuration, errorHandler)
        );
        EngineFlag flag = EngineFlags.OPTIONS_ENABLED;
        // The flag value is cast to Boolean and unboxed, so a null value from FlagStore throws
        // NullPointerException.
        if ((Boolean) FlagStore.getInstance().get(flag)) {
            requestState.setOptions(options);
        }
        RequestComponentBuilder builder = service.newRequestComponentBuilder();
        builder.setRequest(requestState.build());
        builder.setSink(pipeline);
        builder.setResponder(responder);
        AdLoader loader = builder.build().getLoader();
        return loader.load(loader.defaultRequest());
    }

}
