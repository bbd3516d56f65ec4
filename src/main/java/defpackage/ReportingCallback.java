/*
 * Result callback that copies a request's status into the owner's stats, but only while the
 * reporting flag read from FlagRegistry is on. On success the code and info come from the response
 * metadata. On failure the code is parsed out of the error message using RequestReporter's
 * pattern.
 */
package defpackage;

import java.util.regex.Matcher;

final class ReportingCallback implements ResultCallback {
    final RequestReporter owner;

    ReportingCallback(RequestReporter requestReporter) {
        this.owner = requestReporter;
    }

    @Override
    public final void onFailure(Throwable th) {
        Flag flag = EngineFlags.reportingFlag;
        if ((Boolean) FlagRegistry.getInstance().getValue(flag) && th.getMessage() != null) {
            Matcher matcher = RequestReporter.getErrorPattern().matcher(th.getMessage());
            // matches() requires the whole message to fit the pattern, and group 1 must parse as
            // an int, otherwise parseInt throws NumberFormatException.
            if (matcher.matches()) {
                String code = matcher.group(1);
                RequestReporter.getStats(this.owner).setStatusCode(Integer.parseInt(code));
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        PairHolder2 pairHolder2 = (PairHolder2) obj;
        Flag flag = EngineFlags.reportingFlag;
        if ((Boolean) FlagRegistry.getInstance().getValue(flag)) {
            RequestReporter.getStats(this.owner).setStatusCode(pairHolder2.response.metadata.statusCode);
            RequestReporter.getStats(this.owner).setStatusInfo(pairHolder2.response.metadata.statusInfo);
        }
    }
}
