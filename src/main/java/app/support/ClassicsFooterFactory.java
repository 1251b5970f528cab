package app.support;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.obdelia.literature.application.TCApplication;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;

/**
 * Factory that returns a new ClassicsFooter on each call.
 */
public class ClassicsFooterFactory implements DefaultRefreshFooterCreator {

    public final TCApplication application;

    public ClassicsFooterFactory(TCApplication application) {
        this.application = application;
    }

    @Override
    public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        // The footer follows the content once there is no more data, and its arrow and progress
        // drawables are 20 dp before it is returned.
        layout.setEnableFooterFollowWhenNoMoreData(true);
        return new ClassicsFooter(context).setDrawableSize(20.0F);
    }

}
