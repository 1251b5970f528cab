/*
 * Wraps a pool worker so that its thread first takes the factory's priority and then runs the
 * worker.
 */
package app.util;

public class PriorityRunnable implements Runnable{


    public final Runnable task;
    public final ThreadPoolUtils.PriorityThreadFactory factory;
    public PriorityRunnable(ThreadPoolUtils.PriorityThreadFactory factory, Runnable task) {
        this.factory = factory;
        this.task = task;
    }

    @Override
    public void run() {
        // The priority is set from inside the new thread because the single-argument
        // setThreadPriority affects the calling thread.
        android.os.Process.setThreadPriority(ThreadPoolUtils.PriorityThreadFactory.getPriority(factory));
        task.run();
    }
}
