package app.support;

import android.content.Context;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.obdelia.literature.application.TCApplication;

import ad.a_2;
import ad.f_2;
import ad.j_2;

/**
 * Factory that returns a new ClassicsFooter on each call.
 */
public class ClassicsFooterFactory implements a_2 {

    public final TCApplication application;

    public ClassicsFooterFactory(TCApplication application) {
        this.application = application;
    }

    @Override
    public f_2 a(Context context, j_2 layout) {
        // b(true) is set on the given layout, and d(20.0F) is applied to the footer before it is
        // returned.
        layout.b(true);
        return new ClassicsFooter(context).d(20.0F);
    }

}
