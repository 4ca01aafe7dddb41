/*
 * Moves value-change callbacks off the thread that changes a value. Each notification becomes a
 * task on one unbounded queue shared by every instance. A single daemon thread, started when the
 * class is initialised, takes tasks in arrival order and calls the wrapped listener. A listener's
 * RuntimeException goes to the exception handler, so the sender keeps running. The loop ends on
 * interrupt, or after a shutdown hook sets its flag.
 */
package com.ur.polyscope.installation.internal.urcapdriver.common;

import com.ur.polyscope.urcaps.ExceptionHandler;
import com.ur.urcap.api.contribution.driver.general.userinput.ValueChangedListener;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;

public class ThreadSafeChangeListener<T> implements ValueChangedListener<T> {

    private static final BlockingQueue<ChangeNotifier> CHANGE_NOTIFIERS = new LinkedBlockingDeque<>();
    private static final Thread EVENT_THREAD = new Thread(new ValueChangedSender(CHANGE_NOTIFIERS), "ValueChange - Sender");
    private final ValueChangedListener listener;
    private final ExceptionHandler exceptionHandler;

    static {
        // As a daemon, the sender thread does not keep the JVM alive.
        EVENT_THREAD.setDaemon(true);
        EVENT_THREAD.start();
    }

    public ThreadSafeChangeListener(final ValueChangedListener<T> listener, final ExceptionHandler exceptionHandler) {
        this.listener = listener;
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void onValueChanged(final T value) {
        final ChangeNotifier changeNotifier = new ChangeNotifier<>(listener, value, exceptionHandler);
        // Adding to the unbounded deque does not block, so this returns at once, before the
        // listener runs.
        CHANGE_NOTIFIERS.add(changeNotifier);
    }

    static class ChangeNotifier<T> {
        private final ValueChangedListener<T> listener;
        private final T value;
        private final ExceptionHandler exceptionHandler;

        public ChangeNotifier(final ValueChangedListener<T> listener, final T value, final ExceptionHandler exceptionHandler) {
            this.listener = listener;
            this.value = value;
            this.exceptionHandler = exceptionHandler;
        }

        public void send() {
            try {
                listener.onValueChanged(value);
            } catch (RuntimeException e) {
                exceptionHandler.handleException(e, Thread.currentThread().getStackTrace()[1], listener.getClass());
            }
        }
    }

    static class ValueChangedSender implements Runnable {

        private final BlockingQueue<ChangeNotifier> notifiers;
        volatile boolean shuttingDown;

        public ValueChangedSender(final BlockingQueue<ChangeNotifier> notifiers) {
            this.notifiers = notifiers;
            Runtime.getRuntime().addShutdownHook(new Thread() {
                @Override
                public void run() {
                    // The flag is checked only between tasks, so a sender waiting in take() keeps
                    // waiting until another task arrives.
                    shuttingDown = true;
                }
            });
        }

        @Override
        public void run() {
            while (!shuttingDown) {
                try {
                    final ChangeNotifier notifier = notifiers.take();
                    notifier.send();
                } catch (InterruptedException e) {
                    shuttingDown = true;
                    // Restores the interrupt status; the loop then exits because the flag is
                    // already set.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }


}
