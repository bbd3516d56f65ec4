/*
 * Deferred action that, when executed, sends the context, the config name, the session data as a
 * string and the request payload to the shared DebugManager.
 */
package defpackage;

import android.content.Context;

public final class ReportTask implements DeferredAction {
  public final ReportRequest request;
  public final Context context;
  public final ReportConfig config;
  public final Session session;
  
  public ReportTask(Context context, ReportConfig config, Session session, ReportRequest request) {
    this.context = context;
    this.config = config;
    this.session = session;
    this.request = request;
  }

  @Override
  public final void execute() {
    DebugManager debugManager = DebugManager.getInstance();
    Context context = this.context;
    String configName = this.config.name;
    // The session data is converted to text at execution time, not when the task is built.
    String sessionData = this.session.data.toString();
    ReportRequest request = this.request;
    debugManager.report(context, configName, sessionData, request.payload);
  }
}
