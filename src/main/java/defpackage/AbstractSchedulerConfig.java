package defpackage;

import java.util.Map;

/**
 * A scheduler's settings: its clock and its values.
 */
abstract class AbstractSchedulerConfig {
    /**
     * The clock the scheduler reads time from.
     */
    abstract Clock getClock();

    /**
     * The values are a raw map; readers cast each entry they take.
     */
    abstract Map getValues();
}
