package defpackage;

/**
 * The tutorial step the user is at, kept across launches. getStep, currentStep and
 * registerStepListener are the names some callers use.
 */
public interface TutorialController extends InitStateSource {

    TutorialStep getCurrentStep();

    void setStep(TutorialStep step);

    void addListener(StepListener listener);

    /**
     * getStep, currentStep and registerStepListener only forward; override the abstract methods
     * instead.
     */
    default TutorialStep getStep() {
        return getCurrentStep();
    }

    default TutorialStep currentStep() {
        return getCurrentStep();
    }

    default void registerStepListener(StepListener listener) {
        addListener(listener);
    }

    /** Told of each change, with the step that was left. */
    interface StepListener {

        void onStepChanged(TutorialStep previousStep);
    }

    interface TutorialListener extends StepListener {

        void onStepClosed(TutorialStep closed);

        /**
         * A TutorialListener hears each change as the closing of the step that was left.
         */
        @Override
        default void onStepChanged(TutorialStep previousStep) {
            onStepClosed(previousStep);
        }
    }
}
