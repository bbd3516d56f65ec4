package defpackage;

/**
 * Runnable that delivers a title and message to the dispatcher's listener. It reads the listener
 * when it runs and skips delivery if no listener is set then.
 */
final class ResultNotifyTask implements Runnable {
    final String title;
    final String message;
    final ResultDispatcher listenerHolder;

    ResultNotifyTask(ResultDispatcher listenerHolder, String title, String msg) {
        super();
        this.title = title;
        this.message = msg;
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void run() {
        if(ResultDispatcher.getListener(listenerHolder) != null) {
            ResultDispatcher.getListener(listenerHolder).onMessage(this.title, this.message);
        }
    }
}
