/*
 * Writes a one-line JSON debug record through AdLog when the event-logging debug flag is on, and
 * does nothing otherwise. The record holds the clock's current time, the source and event names,
 * and the string form of each component and parameter.
 */
package defpackage;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;

public final class DebugEventLogger {
    private final TimeSource clock;

    public DebugEventLogger(TimeSource clock) {
        this.clock = clock;
    }

    public final void logEvent(List list, String source, String event, Object... params) {
        if (((Boolean) DebugFlags.eventLogging.get()).booleanValue()) {
            long timestamp = this.clock.currentTimeMillis();
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            try {
                jsonWriter.beginObject();
                jsonWriter.name("timestamp").value(timestamp);
                jsonWriter.name("source").value(source);
                jsonWriter.name("event").value(event);
                jsonWriter.name("components").beginArray();
                // Each component is written with toString, so a null element would throw.
                // Parameters, by contrast, allow null and become JSON null.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    jsonWriter.value(it.next().toString());
                }
                jsonWriter.endArray();
                jsonWriter.name("params").beginArray();
                for (Object obj : params) {
                    jsonWriter.value(obj == null ? null : obj.toString());
                }
                jsonWriter.endArray();
                jsonWriter.endObject();
                jsonWriter.flush();
                jsonWriter.close();
            } catch (IOException e) {
                AdLog.logError("unable to log", e);
            }
            // For source "s", event "e", component "c" and parameter 5, the line reads AD-DBG
            // {"timestamp":T,"source":"s","event":"e","components":["c"],"params":["5"]}.
            AdLog.logInfo("AD-DBG ".concat(String.valueOf(stringWriter.toString())));
        }
    }
}
