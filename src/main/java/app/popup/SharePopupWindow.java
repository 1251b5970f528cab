/*
 * A bottom share panel built on PopupWindow. The constructor inflates the layout, wires three
 * buttons and puts the window's alpha back on dismiss. The class never dims anything itself:
 * callers call setBackgroundAlpha before showing it. Every dismissal, whether from a button or a
 * touch outside, resets alpha to 1.
 */
package app.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.obdelia.literature.R;

/**
 * The share panel at the bottom of a screen: WeChat session (show type 1) or timeline (2). While it
 * shows, the screen behind it is dimmed to the given alpha.
 */
public class SharePopupWindow extends PopupWindow {

    public interface OnShareTypeListener {
        void onShareTypeSelected(int showType);
    }

    private final Activity activity;

    public SharePopupWindow(Activity activity, OnShareTypeListener listener) {
        // Inflated with no parent, at full width and wrapped height. The final true makes the
        // popup focusable, so it takes touch and key input while shown.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_share, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        // A background is set together with outside touchability, so a touch outside the panel
        // dismisses it. The colour is transparent, so the layout's own look shows.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        View view = getContentView();
        view.findViewById(R.id.tv_share_wechat).setOnClickListener(v -> {
            // The listener hears the choice before the popup closes. Cancel only closes, without
            // calling it.
            listener.onShareTypeSelected(1);
            dismiss();
        });
        view.findViewById(R.id.tv_share_timeline).setOnClickListener(v -> {
            listener.onShareTypeSelected(2);
            dismiss();
        });
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(v -> dismiss());
        // Runs on every dismissal path, so whatever alpha the caller set is always undone.
        setOnDismissListener(() -> setBackgroundAlpha(1f));
    }

    /**
     * Writes alpha into the host activity's window attributes. For example, 0.5f half-dims
     * everything behind the popup and 1f restores it.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
