/*
 * Tracks a volume level and pushes each new value to every session in SessionRegistry. It also
 * starts and stops SensorHub, VolumeHub and a VolumeReceiver. getInstance lazily creates one
 * shared manager. register must run before resume or shutdown, because both use the receiver that
 * register creates. Visibility changes start or stop VolumeHub updates.
 */
package defpackage;

import android.content.Context;
import android.os.Handler;

import java.util.Collection;

public final class SensorVolumeManager implements VisibilityListener2 {
    private static SensorVolumeManager instance;
    private VolumeReceiver receiver;
    private SessionRegistry sessionRegistry;
    private float volume = 0.0f;
    private final EmptyHolder2 sensor;
    private final Clock clock;

    public SensorVolumeManager(EmptyHolder2 sensor, Clock clock) {
        this.sensor = sensor;
        this.clock = clock;
    }

    public static SensorVolumeManager getInstance() {
        // The first call creates the manager with a new Clock and EmptyHolder2; later calls return
        // the same manager.
        if (instance == null) {
            Clock clock = new Clock();
            EmptyHolder2 sensor = new EmptyHolder2();
            instance = new SensorVolumeManager(sensor, clock);
        }
        return instance;
    }

    public final float getVolume() {
        return this.volume;
    }

    public final void register(Context context) {
        SettingsStore settingsStore = new SettingsStore();
        Handler handler = new Handler();
        this.receiver = new VolumeReceiver(handler, context, settingsStore, this);
    }

    public final void setVolume(float volume) {
        this.volume = volume;
        // The registry is looked up on the first setVolume call and cached, so later calls reuse
        // it.
        if (this.sessionRegistry == null) {
            this.sessionRegistry = SessionRegistry.getInstance();
        }
        // The new value is stored before publishing, so getVolume already returns it while
        // sessions are being updated.
        for (Session session : (Collection<Session>) this.sessionRegistry.getSessions()) {
            session.getStatePublisher().publishVolume(volume);
        }
    }

    public final void shutdown() {
        SensorHub.getInstance().unregister(this);
        SensorHub.getInstance().stop();
        VolumeHub.getInstance().stopUpdates();
        this.receiver.unregister();
    }

    @Override // defpackage.VisibilityListener2
    public final void onVisibilityChanged(boolean visible) {
        if (visible) {
            VolumeHub.getInstance().startUpdates();
        } else {
            VolumeHub.getInstance().stopUpdates();
        }
    }

    public final void resume() {
        VolumeHub.getInstance().resumeUpdates();
        SensorHub.getInstance().start();
        this.receiver.register();
    }
}
