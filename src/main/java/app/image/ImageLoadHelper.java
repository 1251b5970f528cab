package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.support.GlideRequestManager;

/**
 * Loads an image URL into an ImageView, showing the placeholder while loading and on failure.
 */
public class ImageLoadHelper {

    private static final ImageLoadHelper instance = new ImageLoadHelper();

    public static ImageLoadHelper getInstance() {
        return instance;
    }

    public void load(Context context, String url, ImageView imageView, int placeholder) {
        // Glide hands out the app's GlideRequestManager (GeneratedAppGlideModuleImpl), so the load
        // is built by its GlideTypedRequestBuilder.
        ((GlideRequestManager) Glide.with(context)).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
