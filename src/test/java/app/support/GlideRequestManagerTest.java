/*
 * Verifies that image loads go through the app's own Glide request manager, and that a failed load
 * still leaves a drawable in the view. Glide.with must return a GlideRequestManager. A listener
 * added to that manager records the model of any failed load. The test then loads an address on
 * the loopback's port 1 and waits for that failure.
 */
package app.support;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obdelia.literature.R;
import com.obdelia.literature.TestNet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.image.ImageLoadHelper;

@RunWith(RobolectricTestRunner.class)
public class GlideRequestManagerTest {

    @Test
    public void anImageLoadGoesThroughGlideRequestManager() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RequestManager manager = Glide.with(activity);
        assertTrue(manager instanceof GlideRequestManager);
        // Holds the model of the failed request. It stays null until onLoadFailed runs, and that
        // change is what the wait polls for.
        AtomicReference<Object> failed = new AtomicReference<>();
        ((GlideRequestManager) manager).addDefaultRequestListener(new RequestListener<Object>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Object> target,
                    boolean isFirstResource) {
                failed.set(model);
                // Returning false leaves the failure to Glide's normal handling, so the target can
                // still receive its fallback image.
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target<Object> target,
                    DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        });
        ImageView imageView = new ImageView(activity);
        // A size, so Glide need not wait for a layout pass.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
        // The loopback port 1 normally has nothing listening, so the load fails. The default
        // drawable passed here is what the final assertion expects to find in the view.
        ImageLoadHelper.getInstance().load(activity, "http://127.0.0.1:1/none.png", imageView, R.drawable.ic_default);
        TestNet.await(() -> failed.get() != null);
        assertTrue(imageView.getDrawable() != null);
    }
}
