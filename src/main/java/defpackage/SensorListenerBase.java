/*
 * Base for sensor listeners. The constructor runs two setup steps and then takes the shared sensor
 * state, so it is ready for subclasses. Sensor events go to the subclass's handleEvent; accuracy
 * changes are ignored.
 */
package defpackage;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public abstract class SensorListenerBase implements SensorEventListener {
   final SensorState sensorState;

   protected SensorListenerBase(String name, String type) {
      SensorSupport.init();
      SensorKind kind = SensorKind.UNKNOWN;
      SensorStateHolder.init();
      // Read after SensorStateHolder.init so the stored state reflects that setup.
      this.sensorState = SensorStateHolder.state;
   }

   public abstract void handleEvent(SensorEvent event);

   @Override
   public final void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   @Override
   public final void onSensorChanged(SensorEvent event) {
      this.handleEvent(event);
   }
}
