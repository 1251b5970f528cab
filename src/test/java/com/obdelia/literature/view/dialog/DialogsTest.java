/*
 * Robolectric tests of the app's dialog fragments, each shown in a bare FragmentActivity and
 * driven by clicking a button found by view id. Listeners add what they receive to reported, so
 * one list holds the order of reports across several taps in a test. A cancel button is checked by
 * closing the dialog while adding nothing, or by adding false. Every tap here closes its dialog
 * except the empty-code submit, so most tests show a fresh instance before each tap. One test
 * recreates the host activity and checks that the restored dialog still closes on its button.
 */
package com.obdelia.literature.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.obdelia.literature.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private FragmentActivity activity;
    /**
     * JUnit builds a new test instance for each test, so the list starts empty every time.
     */
    private final List<Object> reported = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private <T extends DialogFragment> T show(T dialog) {
        dialog.show(activity.getSupportFragmentManager(), null);
        // DialogFragment.show commits its transaction asynchronously; until the main looper runs
        // it, getDialog() is null and the views can't be found.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /** Taps a button of the showing dialog; true when the dialog closed. */
    private boolean tap(DialogFragment dialog, int id) {
        dialog.getDialog().findViewById(id).performClick();
        // Running the looper lets the dismissal finish, after which getDialog() returns null.
        ShadowLooper.idleMainLooper();
        return dialog.getDialog() == null;
    }

    private ExitLoginDialog exitLogin() {
        ExitLoginDialog dialog = ExitLoginDialog.newInstance();
        dialog.setExitListener(() -> reported.add("exit"));
        return show(dialog);
    }

    @Test
    public void exitLoginReportsOnlyTheConfirm() {
        // Cancel closes the dialog but adds nothing, so only the confirm's "exit" is left.
        assertTrue(tap(exitLogin(), R.id.tv_cancel));
        assertTrue(tap(exitLogin(), R.id.confirm));
        assertEquals(Arrays.asList("exit"), reported);
    }

    private HintAddBookshelfDialog addBookshelf() {
        HintAddBookshelfDialog dialog = HintAddBookshelfDialog.newInstance();
        dialog.setAddListener(reported::add);
        return show(dialog);
    }

    @Test
    public void addBookshelfReportsTheChoice() {
        assertTrue(tap(addBookshelf(), R.id.tv_cancel));
        assertTrue(tap(addBookshelf(), R.id.confirm));
        // The add listener gets a boolean: false for cancel, true for confirm.
        assertEquals(Arrays.asList(false, true), reported);
    }

    private HintRemoveBookshelfDialog removeBookshelf() {
        HintRemoveBookshelfDialog dialog = HintRemoveBookshelfDialog.newInstance();
        dialog.setRemoveListener(() -> reported.add("remove"));
        return show(dialog);
    }

    @Test
    public void removeBookshelfReportsOnlyTheConfirm() {
        assertTrue(tap(removeBookshelf(), R.id.tv_cancel));
        assertTrue(tap(removeBookshelf(), R.id.confirm));
        assertEquals(Arrays.asList("remove"), reported);
    }

    @Test
    public void inviteCodeRefusesAnEmptyCodeAndReportsATypedOne() {
        InputInviteCodeDialog dialog = InputInviteCodeDialog.newInstance();
        dialog.setCommitClickListener(reported::add);
        show(dialog);
        // An empty code keeps the dialog open and shows a toast instead of reporting.
        assertFalse(tap(dialog, R.id.submit));
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.getDialog().findViewById(R.id.edt_code)).setText(" AB12 ");
        // The report must be "AB12", so the spaces typed around the code are trimmed before it is
        // passed on.
        assertTrue(tap(dialog, R.id.submit));
        InputInviteCodeDialog other = InputInviteCodeDialog.newInstance();
        other.setCommitClickListener(reported::add);
        assertTrue(tap(show(other), R.id.cancel));
        assertEquals(Arrays.asList("AB12"), reported);
    }

    @Test
    public void aRecreatedInviteCodeDialogOnlyCloses() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        InputInviteCodeDialog.newInstance().show(host.get().getSupportFragmentManager(), "invite");
        ShadowLooper.idleMainLooper();
        // recreate destroys and rebuilds the activity; the fragment manager restores the dialog
        // under the tag "invite", with no commit listener, since none was ever set.
        host.recreate();
        DialogFragment dialog = (DialogFragment) host.get().getSupportFragmentManager().findFragmentByTag("invite");
        ((EditText) dialog.getDialog().findViewById(R.id.edt_code)).setText("AB12");
        assertTrue(tap(dialog, R.id.submit));
    }

    private ReSignDialog reSign() {
        ReSignDialog dialog = ReSignDialog.newInstance();
        dialog.setListener(reported::add);
        return show(dialog);
    }

    @Test
    public void reSignReportsTheChoice() {
        assertTrue(tap(reSign(), R.id.cancel));
        assertTrue(tap(reSign(), R.id.sb_sign));
        assertTrue(tap(reSign(), R.id.close));
        // Cancel and close both report false; only the sign button reports true.
        assertEquals(Arrays.asList(false, true, false), reported);
    }

    private ReadLoginDialog readLogin() {
        ReadLoginDialog dialog = ReadLoginDialog.newInstance();
        dialog.setOnLoginListener(() -> reported.add("login"));
        return show(dialog);
    }

    @Test
    public void readLoginReportsOnlyTheLogin() {
        assertTrue(tap(readLogin(), R.id.cancel));
        assertTrue(tap(readLogin(), R.id.login));
        assertEquals(Arrays.asList("login"), reported);
    }

    @Test
    public void recommendRuleShowsItsRuleAndCloses() {
        RecommendBooksRuleDialog dialog = RecommendBooksRuleDialog.newInstance();
        // The rule is given before show, and must appear in tv_rule once the dialog's views exist.
        dialog.setRule("每推荐一本书得10金币");
        show(dialog);
        assertEquals("每推荐一本书得10金币",
                ((TextView) dialog.getDialog().findViewById(R.id.tv_rule)).getText().toString());
        assertTrue(tap(dialog, R.id.tv_close));
    }
}
