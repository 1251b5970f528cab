/*
 * Handles the click on a TargetDialog over the details screen. It opens ReadActivity for the
 * current book and then closes the dialog.
 */
package app.listener;

import android.os.Bundle;

import app.util.AppLog;
import com.obdelia.literature.view.activity.DetailsActivity;
import com.obdelia.literature.view.read.ReadActivity;
import app.dialog.TargetDialog;
import app.dialog.TargetDialog.TargetDialogClickListener;

/**
 * 详情页高潮目标点击监听器
 */
public class DetailsHighTargetListener implements TargetDialogClickListener {

    public final DetailsActivity activity;

    public final TargetDialog dialog;

    public DetailsHighTargetListener(DetailsActivity activity, TargetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onHighTargeClick() {
        AppLog.log("==onHighTargeClick==");
        Bundle bundle = new Bundle();
        // The book id goes under the lowercase key bookid. The read screen is started for result,
        // so its result returns to the details activity tagged with request code 161.
        bundle.putLong("bookid", DetailsActivity.getBookId(activity));
        activity.startActivityForResult(ReadActivity.class, bundle, 161);
        // The dialog is dismissed after the start call, so it closes whether or not the read
        // screen opens.
        dialog.dismiss();
    }
}
