/*
 * Picks a recording or a no-op InteractionTrace for an interaction name. create returns an active
 * trace only when tracing support is available and the feature flag chosen from the name's ordinal
 * is on. createConfigured calls create and, for an active trace only, begins it and then attaches
 * the listener, the formatted tag and a valid label.
 */
package defpackage;

import android.content.Context;

public abstract class PageFactory {

    public static InteractionTrace create(Context context, InteractionName interactionType) {
        if (TracingSupport.isAvailable()) {
            InteractionName unknownName = InteractionName.CUI_NAME_UNKNOWN;
            Flag featureFlag = null;

            // The switch keys on the ordinal, so reordering InteractionName constants changes
            // which flag gates which interaction. An ordinal with no case leaves the flag null and
            // yields the no-op trace. For example, ordinal 13 is gated by coreTracing, while
            // ordinal 7 always gets the no-op trace.
            switch (interactionType.ordinal()) {
                case 4:
                case 5: {
                    featureFlag = TracingFlags.standardTracing;
                    break;
                }
                case 6:
                case 18:
                case 20:
                case 23:
                case 31:
                case 32: {
                    featureFlag = TracingFlags.extendedTracing;
                    break;
                }
                case 13: {
                    featureFlag = TracingFlags.coreTracing;
                    break;
                }
                case 14:
                case 15:
                case 16: {
                    featureFlag = TracingFlags.standardTracing;
                    break;
                }
                case 39:
                case 40: {
                    featureFlag = TracingFlags.experimentalTracing;
                    break;
                }
            }

            if (featureFlag != null && ((Boolean) featureFlag.get()).booleanValue()) {
                return new ActiveInteractionTrace(context, interactionType);
            }

        }

        return new NoOpInteractionTrace();
    }


    public static InteractionTrace createConfigured(Context context, InteractionName interactionType, TraceListener listenerDraft, TraceOptions options) {
        InteractionTrace pendingPage = PageFactory.create(context, interactionType);

        // A no-op trace is returned untouched, without begin, listener or tag.
        if (pendingPage instanceof ActiveInteractionTrace) {
            pendingPage.begin();
            pendingPage.setListener(listenerDraft);
            pendingPage.setTag(TagFormatter.format(options.rawTag));
            // An invalid label is skipped; the tag is always formatted and set.
            if (TraceLabels.isValid(options.label)) {
                pendingPage.setLabel(options.label);
            }
        }

        return pendingPage;
    }

}
