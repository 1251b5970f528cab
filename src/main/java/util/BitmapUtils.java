package util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class BitmapUtils {

    /** A snapshot of the view as it is drawn now (at least 1x1 px, so an unlaid-out view still gives a bitmap). */
    public static Bitmap fromView(View view) {
        // ARGB_8888 keeps transparency at four bytes a pixel, so a 100x100 view takes 40,000
        // bytes.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
