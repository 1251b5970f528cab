package player;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import com.obdelia.literature.R;
import com.obdelia.literature.base.BaseActivity;
import com.obdelia.literature.bean.AudioBookDetailBean;
import com.obdelia.literature.bean.AudioChapterBean;
import com.obdelia.literature.view.activity.AudioDetailActivity;
import com.obdelia.literature.view.dialog.BuyAudioChapterDialog;
import com.obdelia.literature.view.float_view.FloatView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.floatwindow.FloatViewListener;
import app.floatwindow.FloatWindowManager;
import app.floatwindow.FloatWindowView;
import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import app.util.AppLog;

/**
 * The audio player: plays a chapter of the book the chapter list handed over, with the platform
 * MediaPlayer. A chapter without audio (not free, not bought) is offered for coins first. While a
 * chapter is loaded, every screen shows the float player; its buttons come back here.
 */
public class AudioPlayerManager implements FloatViewListener {

    /**
     * One eagerly created instance, so playback and the float player outlive any single screen.
     */
    private static final AudioPlayerManager instance = new AudioPlayerManager();

    private final FloatWindowManager floatWindowManager = new FloatWindowManager();
    /**
     * Set from getApplicationContext() in play(), so this singleton holds no activity; it stays
     * null until a chapter has loaded.
     */
    private Context context;
    private MediaPlayer mediaPlayer;
    /**
     * Set by the prepared listener. start and pause are only called on the player once this is
     * true.
     */
    private boolean prepared;
    /** Whether the user wants it playing; the chapter starts as soon as it is prepared. */
    private boolean playing;
    private long bookId;
    private AudioBookDetailBean bookDetail;
    private List<AudioChapterBean> chapterList;
    private int chapterIndex;
    /** The book handed over by setBook; the player takes it when one of its chapters starts playing. */
    private long nextBookId;
    private AudioBookDetailBean nextBookDetail;
    private List<AudioChapterBean> nextChapterList;

    public static AudioPlayerManager getInstance() {
        return instance;
    }

    /** The book whose chapters the next play() indexes. */
    public void setBook(long bookId, AudioBookDetailBean bookDetail, List<AudioChapterBean> chapterList) {
        nextBookId = bookId;
        nextBookDetail = bookDetail;
        nextChapterList = chapterList;
    }

    public void setBookDetail(AudioBookDetailBean bookDetail) {
        this.bookDetail = bookDetail;
    }

    public long getBookId() {
        return bookId;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public List<AudioChapterBean> getChapterList() {
        return chapterList;
    }

    /** Plays the chapter at index, or asks to buy it when the server sent no audio for it. */
    public void play(BaseActivity activity, int index) {
        // Indexes nextChapterList, the list from the last setBook, not the list now playing.
        AudioChapterBean chapter = nextChapterList.get(index);
        // A null URL means the chapter is locked. After a purchase, this method is called again
        // with the bought chapter's bean.
        if (chapter.getUrl() == null) {
            BuyAudioChapterDialog dialog = BuyAudioChapterDialog.newInstance(chapter.getPrice(), chapter.getSubhead());
            dialog.setListener(new BuyAudioChapterDialog.BuyAudioChapterListener() {
                @Override
                public void onConfirm() {
                    buyChapter(activity, index);
                }

                @Override
                public void cancel() {
                }
            });
            dialog.show(activity.getSupportFragmentManager(), "buy_audio_chapter");
            return;
        }
        // Releases the previous chapter's player before the book from setBook becomes current.
        release();
        context = activity.getApplicationContext();
        // The handed-over book becomes current only here, so a buy dialog leaves the playing book
        // unchanged.
        bookId = nextBookId;
        bookDetail = nextBookDetail;
        chapterList = nextChapterList;
        chapterIndex = index;
        mediaPlayer = new MediaPlayer();
        // Set before prepareAsync, so the prepared listener starts playback unless pause() came
        // first.
        playing = true;
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (playing) {
                mp.start();
            }
        });
        // At the end the float player shows what it shows after a pause.
        mediaPlayer.setOnCompletionListener(mp -> {
            playing = false;
            // The float player may already be dismissed; in that case nothing is updated.
            FloatView floatView = (FloatView) floatWindowManager.getFloatView();
            if (floatView != null) {
                FloatView.getPlayButton(floatView).setImageResource(R.mipmap.ic_float_play);
                FloatView.getPlayAnimator(floatView).pause();
            }
        });
        // If setDataSource throws, the new player is released and no float player is shown.
        try {
            mediaPlayer.setDataSource(chapter.getUrl());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            release();
            activity.showToast(activity, "播放失败");
            return;
        }
        showFloatWindow(activity);
    }

    /**
     * Buys the chapter with the user's audio coins, shows it as bought in the detail screen's 目录,
     * then plays it; a refusal is shown as the server words it.
     */
    private void buyChapter(BaseActivity activity, int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("chapter_id", nextChapterList.get(index).getId());
        ApiClient.service().buyAudioChapter(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ApiObserver<AudioChapterBean>() {
                    @Override
                    public void onSuccess(AudioChapterBean data, String msg, int code) {
                        // Replaces the locked bean with the bought one, so the play() below finds
                        // its URL.
                        nextChapterList.set(index, data);
                        ((AudioDetailActivity) activity).chapterFragment.adapter.notifyItemChanged(index);
                        activity.showToast(activity, "购买成功");
                        play(activity, index);
                    }

                    @Override
                    public void onFailMessage(int code, String msg) {
                        activity.showToast(activity, msg);
                    }
                });
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        // Before prepare only the flag changes, so the prepared listener will not start playback.
        playing = false;
        if (prepared) {
            mediaPlayer.pause();
        }
    }

    /** False when no chapter is loaded. */
    public boolean resume() {
        if (mediaPlayer == null) {
            return false;
        }
        // Before prepare only the flag changes; the prepared listener then starts playback.
        playing = true;
        if (prepared) {
            mediaPlayer.start();
        }
        return true;
    }

    /** Opens the playing book's detail screen. */
    public void expandPlayer() {
        // Uses the application context set by play(), which is why FLAG_ACTIVITY_NEW_TASK is
        // needed.
        Intent intent = new Intent(context, AudioDetailActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("book_detail", bookDetail);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Shows the float player on the screen (again, so it shows the current chapter) while a chapter is loaded. */
    public void showFloatWindow(BaseActivity activity) {
        // Dismissing first means showing again never stacks a second float view; with no chapter
        // loaded, it stays hidden.
        floatWindowManager.dismiss();
        if (mediaPlayer != null) {
            floatWindowManager.show(activity, 0);
            FloatWindowView floatView = floatWindowManager.getFloatView();
            if (floatView != null) {
                floatView.setFloatViewListener(this);
            }
        }
    }

    public void dismissFloatWindow() {
        floatWindowManager.dismiss();
    }

    /**
     * Afterwards pause() does nothing and resume() returns false until the next play().
     */
    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        playing = false;
    }

    /** The float player's close: stops playing and takes the float player away. */
    @Override
    public void onClose() {
        release();
        floatWindowManager.dismiss();
    }

    @Override
    public void onStateChanged(int state) {
        AppLog.log("float player state " + state);
    }

    @Override
    public void onExpand() {
        AppLog.log("float player expanded to book " + bookId);
    }
}
