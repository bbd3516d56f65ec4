/*
 * Classifies the active connection on each broadcast into an integer code and reports it to a
 * NetworkStateListener through access$000. Mobile-like network types are split further by subtype.
 * On API 31 and above, a code of 5 is not reported directly; instead a telephony callback is
 * registered and unregistered at once, and 5 is reported here only if that step throws.
 */
package defpackage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

final class NetworkTypeReceiver extends BroadcastReceiver {
    final NetworkStateListener stateListener;

    NetworkTypeReceiver(final NetworkStateListener networkStateListener, final ReceiverAccessToken accessToken) {
        this.stateListener = networkStateListener;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(final Context context, final Intent intent) {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        // Stays 0 when there is no ConnectivityManager or the query throws SecurityException; 1
        // means no connected network.
        int i = 0;
        if (connectivityManager != null) {
            try {
                final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                    i = 1;
                } else {
                    // Types 0, 4 and 5 are refined by subtype below; type 1 gives 2, type 6 gives
                    // 5, type 9 gives 7, and any other type gives 8.
                    switch (activeNetworkInfo.getType()) {
                        case 0:
                        case 4:
                        case 5:
                            // Subtypes 1 and 2 map to 3, 13 maps to 5, 18 maps to 2, and unlisted
                            // subtypes map to 6; the long list maps to 4.
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    i = 3;
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    i = 4;
                                    break;
                                case 13:
                                    i = 5;
                                    break;
                                case 18:
                                    i = 2;
                                    break;
                                // Subtype 20 gives 9 only on API 29 or higher; below that it
                                // leaves the switch and keeps the value 0.
                                case 20:
                                    if (Constants2.sdkInt >= 29) {
                                        i = 9;
                                        break;
                                    }
                                    break;
                                default:
                                    i = 6;
                                    break;
                            }
                            break;
                        case 1:
                            i = 2;
                            break;
                        case 6:
                            i = 5;
                            break;
                        case 9:
                            i = 7;
                            break;
                        default:
                            i = 8;
                            break;
                    }
                }
            } catch (SecurityException e) {
            }
        }
        // Example: a type 0 network with subtype 13 gives 5, so on API 31 and above it takes the
        // telephony path rather than going straight to the listener.
        if (Constants2.sdkInt >= 31 && i == 5) {
            final NetworkStateListener networkTypeReceiver2 = this.stateListener;
            final TelephonyManager telephonyManager;
            try {
                telephonyManager = (TelephonyManager) context.getSystemService("phone");
            } catch (RuntimeException ex) {
                // Failing to get the telephony service still reports 5, so the listener is not
                // left without a value.
                NetworkStateListener.access$000(networkTypeReceiver2, 5);
                return;
            }
            telephonyManager.getClass();
            try {
                final NetworkStateListener2 networkStateListener = new NetworkStateListener2(networkTypeReceiver2);
                // NetworkStateListener2 wraps the same listener and is unregistered right after
                // registering; a RuntimeException from either step falls back to reporting 5.
                telephonyManager.registerTelephonyCallback(context.getMainExecutor(), networkStateListener);
                telephonyManager.unregisterTelephonyCallback(networkStateListener);
            } catch (RuntimeException ex) {
                NetworkStateListener.access$000(networkTypeReceiver2, 5);
            }
        } else {
            NetworkStateListener.access$000(this.stateListener, i);
        }
    }
}
