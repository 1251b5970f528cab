/*
 * Runs background work on one shared fixed-size pool and delays work through a main-looper
 * Handler. execute submits a task straight to the executor. executeDelayed posts a PoolRunnable to
 * the handler, which submits the task once the delay in milliseconds has passed, so no pool thread
 * is held while waiting. Pool threads come from PriorityThreadFactory, whose PriorityRunnable
 * wrapper lowers each thread to background priority before it takes any task.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 项目通过静态方法发起耗时任务，不需要开发者关心线程创建，线程池创建，Handler创建的问题
 */
public class ThreadPoolUtils {

    public static volatile ThreadPoolUtils instance;

    public  ExecutorService executor;
    public MainHandler mainHandler;

    //ThreadFactory接口，用于构建线程对象
    public ThreadFactory threadFactory;

    //当前设备的CPU数
    public final int cpuCount = Runtime.getRuntime().availableProcessors();

    /**
     * cpuCount - 1 is clamped to the range 2..4: 8 cores give 4, and 2 cores give max(2, 1) = 2.
     */
    public final int corePoolSize = Math.max(2, Math.min(cpuCount - 1, 4));

    public final int maxPoolSize = 3;

    /**
     * Core and maximum sizes are equal, so the pool never grows past corePoolSize and the 3-second
     * keep-alive does not retire core threads. When 10,000 tasks are queued and every thread is
     * busy, DiscardOldestPolicy drops the oldest queued task to admit the new one.
     */
    public ThreadPoolUtils() {

        //初始化ThreadFactory，线程以后台优先级运行
        threadFactory = new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND);
        //初始化线程池
        executor = new ThreadPoolExecutor(corePoolSize, corePoolSize, 3L, TimeUnit.SECONDS,
                new ArrayBlockingQueue<Runnable>(10000), threadFactory, new ThreadPoolExecutor.DiscardOldestPolicy());

    }

    /**
     * Created lazily under the instance lock, so concurrent delayed calls share one handler.
     */
    private Handler getHandler() {

        synchronized (this) {
            if (mainHandler == null) {
                mainHandler = new MainHandler();
            }
            return mainHandler;
        }

    }

    public static ExecutorService getExecutor(ThreadPoolUtils pool) {
        return pool.executor;
    }


    public static ThreadPoolUtils getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolUtils.class) {
                if (instance == null) {
                    instance = new ThreadPoolUtils();
                }
            }
        }
        return instance;
    }


    /**
     * Used only to post runnables; it handles no messages.
     */
    private static class MainHandler extends Handler {


        public MainHandler() {
            super(Looper.getMainLooper());
        }


        @Override
        public void handleMessage(Message msg) {


        }
    }

    /**
     * 自定义一个ThreadFactory
     */
    public static class PriorityThreadFactory implements ThreadFactory {

        public final int priority;
        /**
         * Numbers threads from 1 in creation order, which gives names such as "ThreadPoolUtils
         * #1".
         */
        public final AtomicInteger threadCount = new AtomicInteger(1);

        public PriorityThreadFactory(int priority) {
            this.priority = priority;
        }

        public static int getPriority(PriorityThreadFactory factory) {
            return factory.priority;
        }

        @Override
        public Thread newThread(Runnable runnable) {

            // The Runnable passed in here is the pool's worker loop, so the priority is set once
            // per thread, not once per task.
            Runnable wrapperRunnable = new PriorityRunnable(this, runnable);
            Thread thread = new Thread(wrapperRunnable, "ThreadPoolUtils #" + threadCount.getAndIncrement());
            return thread;
        }
    }

    private  void executeOnPool(Runnable runnable) {
        executor.execute(runnable);
    }

    public static void execute(Runnable runnable) {
        (ThreadPoolUtils.getInstance()).executeOnPool(runnable);
    }


    public static void executeDelayed(Runnable runnable, long delay) {
            (ThreadPoolUtils.getInstance()).executeDelayedOnPool(runnable, delay);
    }
    private void executeDelayedOnPool(Runnable runnable, long delay) {
        getHandler().postDelayed(new PoolRunnable(this, runnable), delay);
    }
}
