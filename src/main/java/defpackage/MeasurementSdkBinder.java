/*
 * Binder-side adapter that implements the MeasurementSdkStub methods by delegating each one to a
 * single wrapped MeasurementSdk and returning its results unchanged. Most methods pass their
 * arguments through as they are. The two that take WrappedObject arguments unwrap them first and
 * turn a null wrapper into a null argument.
 */
package defpackage;

import android.app.Activity;
import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class MeasurementSdkBinder extends MeasurementSdkStub {
    /**
     * Set once at construction; every override delegates to it.
     */
    private final MeasurementSdk sdk;

    MeasurementSdkBinder(MeasurementSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public final Bundle performActionWithResponse(Bundle bundle) {
        return sdk.performActionWithResponse(bundle);
    }

    @Override
    public final void setConsent(Bundle bundle) {
        sdk.setConsent(bundle);
    }

    @Override
    public final List getConditionalUserProperties(String origin, String namePrefix) {
        return sdk.getConditionalUserProperties(origin, namePrefix);
    }

    @Override
    public final Map getUserProperties(String origin, String namePrefix, boolean includeInternal) {
        return sdk.getUserProperties(origin, namePrefix, includeInternal);
    }

    @Override
    public final void beginAdUnitExposure(String adUnitId) {
        sdk.beginAdUnitExposure(adUnitId);
    }

    @Override
    public final void performAction(Bundle bundle) {
        sdk.performAction(bundle);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        sdk.logEvent(origin, name, params);
    }

    @Override
    public final long generateEventId() {
        return sdk.generateEventId();
    }

    @Override
    public final String getAppIdOrigin() {
        return sdk.getAppIdOrigin();
    }

    @Override
    public final String getAppInstanceId() {
        return sdk.getAppInstanceId();
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        sdk.setConditionalUserProperty(bundle);
    }

    @Override
    public final String getCurrentScreenName() {
        return sdk.getCurrentScreenName();
    }

    @Override
    public final String getCurrentScreenClass() {
        return sdk.getCurrentScreenClass();
    }

    @Override
    public final void setUserProperty(String origin, String name, WrappedObject value) {
        // The value arrives wrapped for transport and is unwrapped to a plain object; a null
        // wrapper is passed on as a null value rather than being unwrapped.
        Object unwrapped = value != null ? WrappedObjects.unwrap(value) : null;
        sdk.setUserProperty(origin, name, unwrapped);
    }

    @Override
    public final String getGmpAppId() {
        return sdk.getGmpAppId();
    }

    @Override
    public final void setCurrentScreen(WrappedObject wrappedActivity, String screenName, String screenClass) {
        // The unwrapped object is cast to Activity, so a wrapper holding any other type throws
        // ClassCastException here.
        Activity activity = wrappedActivity != null ? (Activity) WrappedObjects.unwrap(wrappedActivity) : null;
        sdk.setCurrentScreen(activity, screenName, screenClass);
    }

    @Override
    public final void clearConditionalUserProperty(String name, String clearEventName, Bundle clearEventParams) {
        sdk.clearConditionalUserProperty(name, clearEventName, clearEventParams);
    }

    @Override
    public final void endAdUnitExposure(String adUnitId) {
        sdk.endAdUnitExposure(adUnitId);
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return sdk.getMaxUserProperties(origin);
    }
}
