package defpackage;

import java.util.Collection;

/**
 * The locator's size slot: how far the launch has come, as the share of the launch's parts that
 * have initialized, which the launch load view reads as its progress.
 */
public final class Size implements ProgressValue {

    private final InitController initController;

    Size(InitController initController) {
        this.initController = initController;
    }

    @Override
    public float fraction() {
        Collection<InitStateSource> states = initController.getStates();
        if (states.isEmpty()) {
            // With no parts, the launch counts as done, and this also avoids dividing by zero.
            return 1f;
        }
        int initialized = 0;
        for (InitStateSource state : states) {
            if (state.getStatus() == InitStateSource.Status2.INITIALIZED) {
                initialized++;
            }
        }
        // For example, 3 of 4 parts initialized gives 0.75; the result stays between 0 and 1.
        return initialized / (float) states.size();
    }
}
