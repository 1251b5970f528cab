package app.listener;

import android.content.Intent;
import android.view.View;

import com.obdelia.literature.view.activity.ReadHistoryActivity;

/**
 * 阅读记录空页面的「去书城」: back to the main screen.
 */
public class ReadHistoryEmptyViewClickListener implements View.OnClickListener {

    public final ReadHistoryActivity activity;

    public ReadHistoryEmptyViewClickListener(ReadHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClassName(activity, "com.obdelia.literature.view.activity.MainActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
