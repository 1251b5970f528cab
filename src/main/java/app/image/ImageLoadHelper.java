package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;


/**
 * Loads an image URL into an ImageView, showing the placeholder while loading and on failure.
 */
public class ImageLoadHelper {

    private static final ImageLoadHelper instance = new ImageLoadHelper();

    public static ImageLoadHelper getInstance() {
        return instance;
    }

    public void load(Context context, String url, ImageView imageView, int placeholder) {
        // Glide ties the load to the context's lifecycle. A second load into the same view cancels
        // the earlier one, and failures show the placeholder too.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
