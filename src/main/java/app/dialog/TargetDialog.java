package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.obdelia.literature.R;

/**
 * The "high target" dialog of the book details: invites the user to read on. 立即阅读 goes to the
 * click listener; the state listener hears when it shows and when it is dismissed.
 */
public class TargetDialog extends Dialog {

    public interface TargetDialogClickListener {
        void onHighTargeClick();
    }

    public interface TargetDialogStateListener {
        void onDismiss();

        void onShown();
    }

    private TargetDialogClickListener clickListener;

    public TargetDialog(Context context) {
        super(context);
    }

    public void setClickListener(TargetDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setStateListener(TargetDialogStateListener stateListener) {
        // Replaces any show and dismiss listeners set before, so only the latest state listener
        // hears.
        setOnShowListener(dialog -> stateListener.onShown());
        setOnDismissListener(dialog -> stateListener.onDismiss());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_target);
        // clickListener is called directly, so set it before the first show, which runs onCreate.
        // The read button leaves the dialog open; only the close button dismisses it here.
        findViewById(R.id.tv_target_read).setOnClickListener(v -> clickListener.onHighTargeClick());
        findViewById(R.id.tv_target_close).setOnClickListener(v -> dismiss());
    }
}
