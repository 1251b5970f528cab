package app.listener;

import com.obdelia.literature.bean.AudioBookDetailBean;
import com.obdelia.literature.view.activity.AudioDetailActivity;

import app.popup.SharePopupWindow;
import app.util.WeChatHelper;
import config.AppConfig;

/**
 * 有声书分享选择监听器: shares the audio book's page with its cover snapshot, to a WeChat session
 * (show type 1) or else to the timeline.
 */
public class ShareCallback implements SharePopupWindow.OnShareTypeListener {

    public final AudioDetailActivity activity;

    public ShareCallback(AudioDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShareTypeSelected(int showType) {
        AudioBookDetailBean detail = AudioDetailActivity.getAudioBookDetail(activity);
        // Before the detail has loaded there is nothing to share.
        if (detail == null) {
            return;
        }
        // Only show type 1 goes to a chat session, and any other value shares to the timeline. The
        // link is baseUrl plus audio/detail with the listen id.
        WeChatHelper.getInstance(activity).shareWebpage(AudioDetailActivity.getBookCover(activity),
                AppConfig.baseUrl + "audio/detail?listenid=" + detail.getListenid(), detail.getTitle(),
                detail.getDescription(), detail.getImagefname(),
                showType == 1 ? WeChatHelper.sceneSession : WeChatHelper.sceneTimeline);
    }
}
