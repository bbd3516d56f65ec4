package defpackage;

import android.content.Context;
import android.net.Uri;

import com.zalnelia.android.browser.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

/**
 * Blocks the requests that pages make to the hosts listed in res/raw/blocked_hosts, one host a
 * line; a listed host blocks its subdomains too. Lines starting with # are comments.
 */
public final class RequestBlocker {

    private final Set<String> hosts = new HashSet<>();

    public RequestBlocker(Context context) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.blocked_hosts), kotlin.text.Charsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Trimming comes first, so indented comment lines and blank lines are skipped as
                // well.
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    // Hosts are stored lower-case to match the lower-casing in isBlocked.
                    hosts.add(line.toLowerCase());
                }
            }
        } catch (IOException e) {
            // An unreadable list fails construction instead of leaving blocking off.
            throw new IllegalStateException("blocked hosts unreadable", e);
        }
    }

    /** Blocking is on while any host is listed. */
    public boolean isEnabled() {
        return !hosts.isEmpty();
    }

    public boolean isBlocked(String url) {
        String host = Uri.parse(url).getHost();
        // A URL with no host, such as about:blank, is never blocked.
        if (host == null) {
            return false;
        }
        host = host.toLowerCase();
        while (true) {
            // This walks up the host: for ads.example.com it checks ads.example.com, then
            // example.com, then com.
            if (hosts.contains(host)) {
                return true;
            }
            int dot = host.indexOf('.');
            if (dot < 0) {
                return false;
            }
            host = host.substring(dot + 1);
        }
    }
}
