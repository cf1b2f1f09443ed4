/*
 * Builds MainActivity with no extras and checks its starting layout: RemoteControlFragment2 in
 * rl_container, RightFragment in the right menu frame and the remote label in the active color.
 * Clicking right_fragment opens the sliding menu returned by a(), with its mute item visible, and
 * a second click closes it again.
 */
package com.ixbevo.assistant.client.papaclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ixbevo.assistant.client.fragment.RemoteControlFragment2;
import com.ixbevo.assistant.client.fragment.RightFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheRemoteTabAndTogglesTheRightMenu() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.rl_container) instanceof RemoteControlFragment2);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.menu_frame_right) instanceof RightFragment);
        assertEquals(0xff0c8195, ((TextView) activity.findViewById(R.id.tv_rc)).getCurrentTextColor());
        assertEquals("应用", ((TextView) activity.findViewById(R.id.tv_app)).getText().toString());
        activity.findViewById(R.id.right_fragment).performClick();
        assertTrue(activity.a().isMenuShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mute).getVisibility());
        activity.findViewById(R.id.right_fragment).performClick();
        assertTrue(!activity.a().isMenuShowing());
    }
}
