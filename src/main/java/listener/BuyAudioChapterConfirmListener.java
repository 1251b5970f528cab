package listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.dialog.BuyAudioChapterDialog;
import com.obdelia.literature.view.dialog.BuyAudioChapterDialog_ViewBinding;

/**
 * 购买有声书章节弹窗点击监听器: both the cancel and the confirm button go to onViewClicked, which
 * tells them apart by the view.
 */
public class BuyAudioChapterConfirmListener extends DebouncingOnClickListener {

    public final BuyAudioChapterDialog_ViewBinding binding;

    public final BuyAudioChapterDialog target;

    /**
     * Both the cancel and the confirm button share this one listener.
     */
    public BuyAudioChapterConfirmListener(BuyAudioChapterDialog_ViewBinding binding, BuyAudioChapterDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Debouncing drops a rapid second tap, so one tap can't trigger two purchases.
        target.onViewClicked(view);
    }
}
