/*
 * Implements the callback interface by writing the received boolean to the Android log under the
 * tag unimp.
 */
package app.support;

import android.util.Log;

import com.obdelia.literature.application.TCApplication;

public class InitFinishedListener implements rf.j_2.a_2 {

    public final TCApplication application;

    public InitFinishedListener(TCApplication application) {
        this.application = application;
    }

    @Override
    public void a(boolean b) {
        Log.i("unimp", "onInitFinished----" + b);
    }
}
