package defpackage

/** One timed step of the billing connection, in milliseconds. */
data class PurchaseDurationRowViewModel(val label: String, val durationMs: Long)

/** One timed step of the remote config's load: the amount, what it is and its unit. */
data class RemoteConfigDurationRowViewModel(val amount: Long, val label: String, val subtitle: String)
