package app.support;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.obdelia.literature.application.TCApplication;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

/**
 * Factory that returns a new ClassicsHeader on each call.
 */
public class ClassicsHeaderFactory implements DefaultRefreshHeaderCreator {

    public final TCApplication application;

    public ClassicsHeaderFactory(TCApplication application) {
        this.application = application;
    }

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // A header height of 190 px is applied to the given layout before the header is created.
        layout.setHeaderHeightPx(190);
        return new ClassicsHeader(context);
    }

}
