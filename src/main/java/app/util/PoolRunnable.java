/*
 * Posted to the main-looper handler for delayed work; when it fires, it hands the wrapped task to
 * the owning pool's executor.
 */
package app.util;

public class PoolRunnable implements Runnable{

    public final Runnable task;

    public final ThreadPoolUtils pool;

    public PoolRunnable(ThreadPoolUtils pool, Runnable task) {

        this.pool = pool;

        this.task = task;

    }

    @Override

    public void run() {

        ThreadPoolUtils.getExecutor(pool).execute(task);

    }
}
