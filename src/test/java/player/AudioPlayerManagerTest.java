/*
 * Robolectric tests of the AudioPlayerManager singleton as driven from the audio detail screen,
 * with a TestNet server behind it and ShadowMediaPlayer set to treat every source as an hour long.
 * tapChapter opens a book's detail screen, waits for its four chapters and fires the chapter
 * list's item click, the same path a user tap takes. Chapter 2 of these books is paid and opens
 * the "buy_audio_chapter" dialog. buyWith signs in, seeds the coins and confirms that dialog,
 * after which tests read the player's state and the server's coins and purchase records. Because
 * the player is one shared instance, tearDown closes it after every test.
 */
package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obdelia.literature.R;
import com.obdelia.literature.TestNet;
import com.obdelia.literature.view.activity.AudioBookListActivity;
import com.obdelia.literature.view.activity.AudioDetailActivity;
import com.obdelia.literature.view.adapter.AudioChapterAdapter;
import com.obdelia.literature.view.float_view.FloatView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import config.AppConfig;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerManagerTest {

    private AppServer server;
    /**
     * The controller of the last screen tapChapter opened; later calls replace it.
     */
    private ActivityController<AudioDetailActivity> detail;

    @Before
    public void setUp() throws Exception {
        server = TestNet.start();
        // the host has no media codecs: every chapter's audio is taken as an hour of sound
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
    }

    @After
    public void tearDown() {
        // Without this, a chapter still playing would carry into the next test through the
        // singleton.
        AudioPlayerManager.getInstance().onClose();
    }

    /** Opens the audio book's detail screen and taps its chapter at index. */
    private void tapChapter(long bookId, int index) {
        detail = Robolectric.buildActivity(AudioDetailActivity.class, new Intent().putExtra("bookId", bookId)).setup();
        // Advances the main looper's clock by one second, running tasks posted for that span,
        // before the chapter list is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AudioChapterAdapter adapter = detail.get().chapterFragment.adapter;
        TestNet.await(() -> adapter.getData().size() == 4);
        // The view pager is passed as the clicked view; the index picks the chapter.
        adapter.getOnItemClickListener().onItemClick(adapter, detail.get().viewPager, index);
        ShadowLooper.idleMainLooper();
    }

    private void buyWith(int coins) {
        AppConfig.token = server.signIn("13800000000");
        server.users.get("13800000000").put("coins", coins);
        tapChapter(2001L, 2);
        DialogFragment dialog = (DialogFragment) detail.get().getSupportFragmentManager().findFragmentByTag("buy_audio_chapter");
        dialog.requireDialog().findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void aPaidChapterIsBoughtWithTheUsersCoinsAndPlays() {
        buyWith(25);
        TestNet.await(() -> AudioPlayerManager.getInstance().isPlaying());
        assertEquals(2, AudioPlayerManager.getInstance().getChapterIndex());
        // 25 coins before and 15 after: the chapter cost 10, with one purchase recorded.
        assertEquals(15, server.users.get("13800000000").getIntValue("coins"));
        assertEquals(1, server.purchases.records.get("13800000000").size());
        RecyclerView chapters = (RecyclerView) detail.get().chapterFragment.getView();
        TextView price = chapters.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_price_audio_chapter);
        // Once bought, the chapter's row no longer shows a price.
        assertEquals("", price.getText().toString());
    }

    @Test
    public void aCancelledPaidChapterOfAnotherBookLeavesThePlayerOnThePlayingBook() {
        tapChapter(2001L, 0);
        // This replaces detail with the second book's screen, whose paid chapter opens the buy
        // dialog there.
        tapChapter(2002L, 2);
        DialogFragment dialog = (DialogFragment) detail.get().getSupportFragmentManager().findFragmentByTag("buy_audio_chapter");
        dialog.requireDialog().findViewById(R.id.tv_cancel).performClick();
        ShadowLooper.idleMainLooper();
        AudioPlayerManager player = AudioPlayerManager.getInstance();
        assertTrue(player.isPlaying());
        assertEquals(2001L, player.getBookId());
        // Cancelling keeps the first book's chapter 0 playing.
        assertEquals(200101L, player.getChapterList().get(player.getChapterIndex()).getId());
    }

    @Test
    public void aBuyDialogRecreatedWithItsScreenOnlyCloses() {
        AppConfig.token = server.signIn("13800000000");
        tapChapter(2001L, 2);
        // The dialog is restored with the rebuilt screen; confirming it must close it without
        // buying or starting playback.
        detail.recreate();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) detail.get().getSupportFragmentManager().findFragmentByTag("buy_audio_chapter");
        dialog.requireDialog().findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(detail.get().getSupportFragmentManager().findFragmentByTag("buy_audio_chapter"));
        assertFalse(AudioPlayerManager.getInstance().isPlaying());
    }

    @Test
    public void tooFewCoinsBuyNothing() {
        // 5 coins are below the 10 the purchase test takes for this chapter, so a toast appears
        // and the coins stay at 5.
        buyWith(5);
        TestNet.await(() -> "听书币不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AudioPlayerManager.getInstance().isPlaying());
        assertEquals(5, server.users.get("13800000000").getIntValue("coins"));
    }

    @Test
    public void aPlayingChapterFollowsTheUserInTheFloatPlayer() {
        tapChapter(2001L, 0);
        assertTrue(AudioPlayerManager.getInstance().isPlaying());
        // Pausing and stopping puts the detail screen in the background, as leaving it would.
        detail.pause().stop();
        AudioBookListActivity next = Robolectric.buildActivity(AudioBookListActivity.class).setup().get();
        FrameLayout content = next.findViewById(android.R.id.content);
        // The next screen gets the float player as the last child of its content frame.
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof FloatView);
        ImageView play = next.findViewById(R.id.iv_float_play);
        play.performClick();
        assertFalse(AudioPlayerManager.getInstance().isPlaying());
        // The pause shows the play icon; a second tap resumes playback.
        assertEquals(R.mipmap.ic_float_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertTrue(AudioPlayerManager.getInstance().isPlaying());
    }

    @Test
    public void aChapterPlayedToItsEndShowsThePlayButton() {
        // Each source now lasts one second, so idling two seconds plays chapter 0 to its end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        tapChapter(2001L, 0);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ImageView play = detail.get().findViewById(R.id.iv_float_play);
        assertFalse(AudioPlayerManager.getInstance().isPlaying());
        assertEquals(R.mipmap.ic_float_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        FrameLayout content = detail.get().findViewById(android.R.id.content);
        // At the end the float view's play animator is paused as well.
        assertTrue(FloatView.getPlayAnimator((FloatView) content.getChildAt(content.getChildCount() - 1)).isPaused());
    }
}
