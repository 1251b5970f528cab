/*
 * Holds the process-wide application Context and the thread that called init, and routes Runnables
 * onto the main looper through one shared Handler. init must run first, on the main thread,
 * because the asset and resource getters dereference the stored context and isMainThread compares
 * against the captured thread.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

public class AppContext {

    public static Context context;

    /**
     * Built when the class loads, so it is bound to the main looper even before init runs.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Thread mainThread;

    public static void init(Context context){

        AppContext.context = context ;

        // Before init this is null, so isMainThread returns false on every thread.
        mainThread = Thread.currentThread();
    }

    public static Context getContext(){
        return context;
    }

    public static AssetManager getAssets(){

        return getContext().getAssets();

    }

    public static Resources getResources(){

        return getContext().getResources();

    }

    public static boolean isMainThread(){

        return Thread.currentThread() == mainThread;

    }

    public static void post(Runnable r){

        mainHandler.post(r);

    }

    /**
     * time is a delay in milliseconds.
     */
    public static void postDelayed(Runnable r,long time){

        mainHandler.postDelayed(r,time);

    }

    public static void removeCallbacks(Runnable r){

        // A null argument clears every pending runnable and message on the shared handler,
        // including ones posted by other callers.
        if(r == null) {

            mainHandler.removeCallbacksAndMessages(null);

        }else{

            mainHandler.removeCallbacks(r);

        }

    }


}
