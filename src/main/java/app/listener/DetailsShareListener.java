/*
 * Shares the current book as a web page through WeChatHelper when the user picks a target in the
 * share popup, then records a share event for the book. The title, description and image come from
 * the activity's book detail, which must be loaded before this runs.
 */
package app.listener;

import com.obdelia.literature.view.activity.DetailsActivity;

import app.manager.ReadRecordManager;
import app.popup.SharePopupWindow;
import app.util.WeChatHelper;

/**
 * 分享选择监听器
 */
public class DetailsShareListener implements SharePopupWindow.OnShareTypeListener {

    public final DetailsActivity activity;
    public final String articleId;

    public DetailsShareListener(DetailsActivity activity, String articleId) {
        this.activity = activity;
        this.articleId = articleId;
    }

    @Override
    public void onShareTypeSelected(int showType) {
        // Type 1 shares to a chat session; any other value goes to the timeline.
        if (showType == 1) {//微信分享
            WeChatHelper.getInstance(activity).shareWebpage(DetailsActivity.getShareTarget(activity), articleId,
                    DetailsActivity.getBookDetail(activity).getTitle(), DetailsActivity.getBookDetail(activity).getDescription(),
                    DetailsActivity.getBookDetail(activity).getImagefname(), WeChatHelper.sceneSession);
        } else {//分享到朋友圈
            WeChatHelper.getInstance(activity).shareWebpage(DetailsActivity.getShareTarget(activity), articleId,
                    DetailsActivity.getBookDetail(activity).getTitle(), DetailsActivity.getBookDetail(activity).getDescription(),
                    DetailsActivity.getBookDetail(activity).getImagefname(), WeChatHelper.sceneTimeline);
        }
        // This runs after either branch, with event type 1 and the book detail's article id rather
        // than the articleId field.
        ReadRecordManager.getInstance().recordEvent(1, DetailsActivity.getBookDetail(activity).getArticleid());
    }
}
