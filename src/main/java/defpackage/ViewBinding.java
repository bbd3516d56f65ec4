/*
 * Holds an overlay view with its callback, model and coordinator, and offers static helpers that
 * wrap listeners in ExecutorBoundListener. Report tasks and overlay event listeners are bound to
 * the background executor, while an overlay presenter is bound to the direct executor.
 */
package defpackage;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.Set;

public class ViewBinding {
    private final View view;
    private final OverlayCallback renderer;

    private final OverlayModel model;

    private final OverlayCoordinator coordinator;

    public ViewBinding(View view, OverlayCallback overlayCallback, OverlayModel overlayModel, OverlayCoordinator overlayCoordinator) {
        this.view = view;
        this.renderer = overlayCallback;
        this.model = overlayModel;
        this.coordinator = overlayCoordinator;
    }

    public static final ExecutorBoundListener createHolder(Context context, AdOverlayHost adOverlayHost, AdRequestConfig adRequestConfig, AdResponse adResponse) {
        return new ExecutorBoundListener(new ReportNotificationTask(context, adOverlayHost, adRequestConfig, adResponse), ExecutorRegistry.BACKGROUND_EXECUTOR);
    }

    public static final Set singletonSet(OverlayEventListener overlayEventListener) {
        // Collections.singleton returns an immutable one-element set, so callers cannot add
        // further listeners to it.
        return Collections.singleton(new ExecutorBoundListener(overlayEventListener, ExecutorRegistry.BACKGROUND_EXECUTOR));
    }

    public static final ExecutorBoundListener wrapProvider(OverlayPresenter overlayPresenter) {
        return new ExecutorBoundListener(overlayPresenter, ExecutorRegistry.DIRECT_EXECUTOR);
    }

    public final View getView() {
        return this.view;
    }

    public final OverlayCallback getRenderer() {
        return this.renderer;
    }

    public final OverlayModel getModel() {
        return this.model;
    }

    /**
     * Not final, unlike the getters, so a subclass can change how the given set is wrapped.
     */
    public ListenerSet createFilter(Set set) {
        return new ListenerSet(set);
    }

    public final OverlayCoordinator getCoordinator() {
        return this.coordinator;
    }

}
