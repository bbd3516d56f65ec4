/*
 * Holds the resources needed to build a consent form, then either builds and shows a form or
 * preloads one for later use. setFormResources must be called before either path can build
 * anything; until then, showForm reports an error and loadForm only logs. Each call takes a new
 * FormBuilder from the provider. The resources and the preloaded form live in AtomicReferences, so
 * they can be set and read from different threads.
 */
package defpackage;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormLoader {
    private final FormBuilderProvider builderProvider;
    private final Executor executor;
    private final AtomicReference formResources = new AtomicReference();
    private final AtomicReference loadedForm = new AtomicReference();

    ConsentFormLoader(FormBuilderProvider formBuilderProvider, Executor executor) {
        this.builderProvider = formBuilderProvider;
        this.executor = executor;
    }

    public final void showForm(ConsentFormUtils.FormListener formListener, ConsentFormUtils.ErrorListener errorListener) {
        // Must be called on the main thread; the check runs before any state is read.
        ThreadUtils.assertMainThread();
        FormResources formResources = (FormResources) this.formResources.get();
        if (formResources == null) {
            // Error code 3 is reported to the caller's listener when no resources have been set.
            errorListener.onError(new FormError(3, "No available form can be built.").build());
            return;
        }
        FormBuilder formBuilder = (FormBuilder) this.builderProvider.get();
        formBuilder.setResources(formResources);
        formBuilder.createHolder().getForm().load(formListener, errorListener);
    }

    public final void loadForm() {
        // Unlike showForm, this path has no main-thread check; loading is posted to the main
        // handler instead.
        FormResources formResources = (FormResources) this.formResources.get();
        if (formResources == null) {
            Log.e("UserMessagingPlatform", "Failed to load and cache a form due to null consent form resources.");
            return;
        }
        FormBuilder formBuilder = (FormBuilder) this.builderProvider.get();
        formBuilder.setResources(formResources);
        ConsentForm form = formBuilder.createHolder().getForm();
        // Marks the form as preload-only before loading starts.
        form.preloadOnly = true;
        // The loaded form is cached for later use.
        ThreadUtils.mainHandler.post(() -> form.load(this.loadedForm::set, Callbacks.NO_OP_ERROR));
    }

    public final void setFormResources(FormResources formResources) {
        // Replaces any earlier resources; later showForm and loadForm calls use the newest value.
        this.formResources.set(formResources);
    }
}
