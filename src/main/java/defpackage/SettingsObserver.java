/*
 * Watches one content URI and, on each change, recomputes Capabilities from the owner's context,
 * audio attributes and route, then pushes the result to the owner. The caller must pair register
 * with unregister. Change callbacks are delivered through the Handler given to the constructor.
 */
package defpackage;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

final class SettingsObserver extends ContentObserver {
	private final ContentResolver resolver;
	private final Uri uri;
	final CapabilitiesReceiver owner;

	public SettingsObserver(CapabilitiesReceiver owner, Handler handler, ContentResolver resolver, Uri uri) {
		super(handler);
		this.owner = owner;
		this.resolver = resolver;
		this.uri = uri;
	}

	public final void register() {
		// Passing false means changes to descendant URIs of this URI are not reported.
		this.resolver.registerContentObserver(this.uri, false, this);
	}

	public final void unregister() {
		this.resolver.unregisterContentObserver(this);
	}

	@Override
	public final void onChange(boolean selfChange) {
		CapabilitiesReceiver receiver = this.owner;
		// The owner's current context, attributes and route are read on every change, so the
		// result reflects the owner's state at that moment.
		Capabilities capabilities = Capabilities.compute(CapabilitiesReceiver.getContext(receiver), CapabilitiesReceiver.getAttributes(receiver), CapabilitiesReceiver.getRoute(receiver));
		CapabilitiesReceiver.update(this.owner, capabilities);
	}
}
