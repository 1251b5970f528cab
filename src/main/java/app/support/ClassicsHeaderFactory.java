package app.support;

import android.content.Context;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.obdelia.literature.application.TCApplication;

import ad.b_2;
import ad.g_2;
import ad.j_2;

/**
 * Factory that returns a new ClassicsHeader on each call.
 */
public class ClassicsHeaderFactory implements b_2 {

    public final TCApplication application;

    public ClassicsHeaderFactory(TCApplication application) {
        this.application = application;
    }

    @Override
    public g_2 a(Context context, j_2 layout) {
        // c(190) is applied to the given layout before the header is created.
        layout.c(190);
        return new ClassicsHeader(context);
    }

}
