package com.obdelia.literature.view.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.obdelia.literature.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ReadTuanWayTest {

    @Test
    public void chosenRowStaysMarkedWhenOpenedAgain() {
        ActivityController<ReadTuanWay> controller = Robolectric.buildActivity(ReadTuanWay.class).setup();
        ReadTuanWay activity = controller.get();
        assertEquals(View.VISIBLE, activity.ivFangzhen.getVisibility());

        activity.findViewById(R.id.rl_left_right_slip).performClick();
        assertEquals(View.GONE, activity.ivFangzhen.getVisibility());
        assertEquals(View.VISIBLE, activity.ivLeftRightSlip.getVisibility());
        // the binding's listener takes one click per main-loop turn
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.iv_back_title_layout).performClick();
        assertEquals(true, activity.isFinishing());
        controller.destroy();

        ReadTuanWay again = Robolectric.buildActivity(ReadTuanWay.class).setup().get();
        assertEquals(View.GONE, again.ivFangzhen.getVisibility());
        assertEquals(View.VISIBLE, again.ivLeftRightSlip.getVisibility());
        assertEquals(View.GONE, again.ivLeftRightCover.getVisibility());
    }
}
