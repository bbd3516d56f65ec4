/*
 * Keeps the current tutorial step, tells listeners when it changes and stores some steps in
 * SharedPreferences under "step" as StepCodec keys. onInitialize captures the current step and
 * runs loadStoredStep on the TaskExecutor. That method reads the stored step and offers applyStep
 * to the task dispatcher, which sets the step, finishes initialization, notifies listeners on a
 * change, releases the executor and registers a pages listener on the host. From then on, a pages
 * change while at STEP_00_NO_TUTORIAL moves the tutorial to STEP_01_HOW_TO_RESIZE.
 */
package defpackage;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TutorialController2 extends InitializableFeature implements TutorialController {
    /**
     * One shared codec; its helpers are static and take the codec as a parameter because the
     * conversions themselves are private.
     */
    public static final StepCodec STEP_CODEC = new StepCodec(null);
    private final PageActions stepHost;
    private final String tutorialId;
    private final SharedPreferences prefs;
    private final MainThreadPoster dispatcher;
    private final TaskExecutor scheduler;
    private final Clock mainScheduler;
    /**
     * Step listeners in the order they were added, without duplicates.
     */
    private final ArrayList listeners;
    /**
     * Starts at STEP_00_NO_TUTORIAL until the stored step is applied.
     */
    private TutorialStep step;

    public static final class StepCodec {
        private StepCodec() {
        }

        public static final TutorialStep parseStep(StepCodec stepCodec, String str) {
            return stepCodec.parseKey(str);
        }

        public static final String toKey(StepCodec stepCodec, TutorialStep tutorialStep) {
            return stepCodec.keyOf(tutorialStep);
        }

        public StepCodec(DefaultConstructorMarker marker) {
            this();
        }

        // Unknown or missing keys fall back to the first tutorial step.
        private final TutorialStep parseKey(String str) {
            if (str != null) {
                // The switch selects a case by String.hashCode, and equals then confirms the
                // match, so a string with a colliding hash still reaches the final return. For
                // example, "step_99_completed" yields STEP_99_COMPLETED.
                switch (str.hashCode()) {
                    case -2029807102:
                        if (str.equals("step_98_aborted")) {
                            return TutorialStep.STEP_98_ABORTED;
                        }
                        break;
                    case -1513253955:
                        if (str.equals("step_03_how_to_move")) {
                            return TutorialStep.STEP_03_HOW_TO_MOVE;
                        }
                        break;
                    case -1169948580:
                        if (str.equals("step_02_how_to_resizing")) {
                            return TutorialStep.STEP_02_HOW_TO_RESIZING;
                        }
                        break;
                    case -1124412130:
                        if (str.equals("step_01_how_to_resize")) {
                            // A match breaks out to the final return, which yields the same
                            // STEP_01_HOW_TO_RESIZE.
                            break;
                        }
                        break;
                    case -252008081:
                        if (str.equals("step_04_how_to_move_moving")) {
                            return TutorialStep.STEP_04_HOW_TO_MOVE_MOVING;
                        }
                        break;
                    case -97777837:
                        if (str.equals("step_90_congratulation")) {
                            return TutorialStep.STEP_90_CONGRATULATION;
                        }
                        break;
                    case 889262640:
                        if (str.equals("step_00_no_tutorial")) {
                            return TutorialStep.STEP_00_NO_TUTORIAL;
                        }
                        break;
                    case 1790664319:
                        if (str.equals("step_99_completed")) {
                            return TutorialStep.STEP_99_COMPLETED;
                        }
                        break;
                }
            }
            return TutorialStep.STEP_01_HOW_TO_RESIZE;
        }

        /**
         * Inverse of parseKey: each of the eight steps maps to its own key, so writing a step and
         * reading it back returns it unchanged; an unexpected value throws NoWhenBranchException.
         */
        private final String keyOf(TutorialStep tutorialStep) {
            switch (tutorialStep) {
                case STEP_00_NO_TUTORIAL:
                    return "step_00_no_tutorial";
                case STEP_01_HOW_TO_RESIZE:
                    return "step_01_how_to_resize";
                case STEP_02_HOW_TO_RESIZING:
                    return "step_02_how_to_resizing";
                case STEP_03_HOW_TO_MOVE:
                    return "step_03_how_to_move";
                case STEP_04_HOW_TO_MOVE_MOVING:
                    return "step_04_how_to_move_moving";
                case STEP_90_CONGRATULATION:
                    return "step_90_congratulation";
                case STEP_98_ABORTED:
                    return "step_98_aborted";
                case STEP_99_COMPLETED:
                    return "step_99_completed";
                default:
                    throw new NoWhenBranchException();
            }
        }
    }

    public TutorialController2(PageActions panelHost, String str, SharedPreferences sharedPreferences, MainThreadPoster mainThreadPoster, TaskExecutor taskExecutor, Clock clock) {
        super(null, 1, null);
        this.stepHost = panelHost;
        this.tutorialId = str;
        this.prefs = sharedPreferences;
        this.dispatcher = mainThreadPoster;
        this.scheduler = taskExecutor;
        this.mainScheduler = clock;
        this.listeners = new ArrayList();
        this.step = TutorialStep.STEP_00_NO_TUTORIAL;
    }

    public static final TutorialStep readStep(TutorialController2 tutorialController2) {
        return tutorialController2.step;
    }

    @Override
    public TutorialStep getCurrentStep() {
        return step;
    }

    @Override
    public void addListener(TutorialController.StepListener listener) {
        // Adding a listener that is already present, judged by equals, does nothing.
        if (this.listeners.contains(listener)) {
            return;
        }
        this.listeners.add(listener);
    }

    private final PageActions.PagesListener createListener() {
        return new PageActions.PagesListener() {
            @Override
            public void onPagesChanged(List panels) {
                // Only the untouched STEP_00_NO_TUTORIAL starts the tutorial; every later step
                // ignores page changes.
                if (readStep(TutorialController2.this) == TutorialStep.STEP_00_NO_TUTORIAL) {
                    TutorialController2.this.setStep(TutorialStep.STEP_01_HOW_TO_RESIZE);
                }
            }
        };
    }

    private static final void loadStoredStep(TutorialController2 tutorialController2, TutorialStep tutorialStep) {
        // The default passed to getString is the key of the step captured at onInitialize, so with
        // nothing stored the parse returns that same step.
        final TutorialStep tutorialStepParseStep = StepCodec.parseStep(STEP_CODEC, tutorialController2.prefs.getString("step", StepCodec.toKey(STEP_CODEC, tutorialStep)));
        // The step is applied through the task dispatcher rather than on the executor thread that
        // read the preferences.
        tutorialController2.getTaskDispatcher().offer(new Runnable() {
            @Override
            public final void run() {
                TutorialController2.applyStep(tutorialController2, tutorialStepParseStep, tutorialStep);
            }
        });
    }

    private static final void applyStep(TutorialController2 tutorialController2, TutorialStep tutorialStep, TutorialStep tutorialStep2) {
        // The loaded step is set directly rather than through setStep, so it is not written back.
        // Listeners receive the earlier step, just as setStep passes the previous step.
        tutorialController2.step = tutorialStep;
        tutorialController2.finishInitialization();
        if (tutorialStep2 != tutorialStep) {
            Iterator it = tutorialController2.listeners.iterator();
            while (it.hasNext()) {
                ((TutorialController.StepListener) it.next()).onStepChanged(tutorialStep2);
            }
        }
        tutorialController2.scheduler.release();
        // The pages listener is added only after the stored step is in place, so a page change
        // cannot move STEP_00 forward before loading ends.
        tutorialController2.stepHost.addPagesListener(tutorialController2.createListener());
    }

    @Override
    public String getFeatureName() {
        return tutorialId;
    }

    @Override
    public MainThreadPoster getTaskDispatcher() {
        return dispatcher;
    }

    @Override
    public Clock getClock() {
        return mainScheduler;
    }

    @Override
    public void onInitialize() {
        // The step is captured now, before the asynchronous load, and serves both as the
        // preference default and as the baseline for the change check in applyStep.
        final TutorialStep tutorialStep = this.step;
        final TutorialController2 tutorialController2 = this;
        this.scheduler.execute(new Runnable() {
            @Override
            public final void run() {
                TutorialController2.loadStoredStep(tutorialController2, tutorialStep);
            }
        });
    }

    @Override
    public void setStep(TutorialStep tutorialStep) {
        TutorialStep tutorialStep2 = this.step;
        // Setting the same step again notifies no one and writes nothing.
        if (tutorialStep2 == tutorialStep) {
            return;
        }
        this.step = tutorialStep;
        Iterator it = this.listeners.iterator();
        // Listeners get the previous step; the new one is available from getCurrentStep.
        while (it.hasNext()) {
            ((TutorialController.StepListener) it.next()).onStepChanged(tutorialStep2);
        }
        // Transient steps are not persisted.
        switch (tutorialStep) {
            // Stored steps are written with apply(), which commits in the background. Moving from
            // STEP_01 to STEP_02 notifies with STEP_01 and stores nothing, so a reload reads
            // whatever was stored before, such as STEP_01.
            case STEP_00_NO_TUTORIAL:
            case STEP_01_HOW_TO_RESIZE:
            case STEP_03_HOW_TO_MOVE:
            case STEP_98_ABORTED:
            case STEP_99_COMPLETED:
                this.prefs.edit().putString("step", StepCodec.toKey(STEP_CODEC, tutorialStep)).apply();
                return;
            case STEP_02_HOW_TO_RESIZING:
            case STEP_04_HOW_TO_MOVE_MOVING:
            case STEP_90_CONGRATULATION:
                return;
            // An unexpected value throws only after the step has already changed and the listeners
            // have been notified.
            default:
                throw new NoWhenBranchException();
        }
    }
}
