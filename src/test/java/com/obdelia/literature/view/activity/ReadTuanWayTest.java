/*
 * Tests that ReadTuanWay marks the chosen row with its icon, with ivFangzhen shown at first. It
 * also tests that the choice survives closing and reopening the screen.
 */
package com.obdelia.literature.view.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.obdelia.literature.R;
import com.obdelia.literature.TestNet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ReadTuanWayTest {

    @Test
    public void chosenRowStaysMarkedWhenOpenedAgain() {
        ActivityController<ReadTuanWay> controller = Robolectric.buildActivity(ReadTuanWay.class).setup();
        ReadTuanWay activity = controller.get();
        assertEquals(View.VISIBLE, activity.ivFangzhen.getVisibility());

        TestNet.click(activity, R.id.rl_left_right_slip);
        assertEquals(View.GONE, activity.ivFangzhen.getVisibility());
        assertEquals(View.VISIBLE, activity.ivLeftRightSlip.getVisibility());
        TestNet.click(activity, R.id.iv_back_title_layout);
        assertEquals(true, activity.isFinishing());
        // The first screen is destroyed before the second is built, so the second screen must show
        // the choice with the first one gone.
        controller.destroy();

        ReadTuanWay again = Robolectric.buildActivity(ReadTuanWay.class).setup().get();
        assertEquals(View.GONE, again.ivFangzhen.getVisibility());
        assertEquals(View.VISIBLE, again.ivLeftRightSlip.getVisibility());
        // The chosen row's cover view must be hidden on the reopened screen as well.
        assertEquals(View.GONE, again.ivLeftRightCover.getVisibility());
    }
}
