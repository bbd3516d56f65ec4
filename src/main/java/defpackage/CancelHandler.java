/*
 * Defines a cancellation callback type that is also a NotCompletedState; the nested implementation
 * forwards the cancellation cause unchanged to a user-supplied ValueFormatter.
 */
package defpackage;

public interface CancelHandler extends NotCompletedState {

    final class UserCancelHandler implements CancelHandler {

        private final ValueFormatter callback;

        public UserCancelHandler(ValueFormatter callback) {
            this.callback = callback;
        }

        @Override
        public void cancel(Throwable cause) {
            this.callback.invoke(cause);
        }

        @Override
        public String toString() {
            // Debug text joins the callback's simple class name and this handler's hex address, so
            // separate instances can be told apart.
            return "CancelHandler.UserSupplied[" +
                    DebugStrings.classSimpleName(callback) +
                    "@" + DebugStrings.hexAddress(this) +
                    "]";
        }
    }

    /**
     * Handles cancellation
     *
     * @param cause The reason for cancellation
     */
    void cancel(Throwable cause);
}
