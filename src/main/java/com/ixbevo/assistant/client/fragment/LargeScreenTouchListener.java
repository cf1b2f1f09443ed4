/*
 * Turns a press on the remote pad image into a direction message for the fragment's
 * commandHandler. It uses fixed pixel bands meant for large screens, and swaps the background to a
 * pressed drawable. Lifting the finger restores the round drawable. The message is only queued
 * here; the command is written later, when the handler runs it.
 */
package com.ixbevo.assistant.client.fragment;

import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import com.ixbevo.assistant.client.papaclient.R;

class LargeScreenTouchListener implements View.OnTouchListener {
    final RemoteControlFragment2 fragment;

    LargeScreenTouchListener(RemoteControlFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns true for every event so the view goes on receiving the UP that restores the
     * background. x and y are in pixels, relative to the view.
     */
    public boolean onTouch(View view, MotionEvent event) {
        Message message;
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                /* // 左
                 * 按下中左
				 */
                if (x < 250F) {
                    // Message.obtain takes a message from the shared pool. After sendMessage the
                    // queue owns it, so it must not be reused here.
                    message = Message.obtain();
                    message.what = fragment.DIRECTION_LEFT;
                    fragment.commandHandler.sendMessage(message);
                    view.setBackgroundResource(R.drawable.papa_left1);
                    break;
                }
                /* 上下中 */
                if (x > 250F && x < 550F) {
                    // 2 y<250
                    if (y < 250F) {
                        message = Message.obtain();
                        message.what = fragment.DIRECTION_UP;
                        fragment.commandHandler.sendMessage(message);
                        view
                                .setBackgroundResource(R.drawable.papa_up1);
                        break;
                    }

                    // 1 y>550
                    if (y > 550F) {
                        message = Message.obtain();
                        message.what = fragment.DIRECTION_DOWN;
                        fragment.commandHandler.sendMessage(message);
                        view
                                .setBackgroundResource(R.drawable.papa_down1);
                        break;
                    }
                    // 7
                    message = Message.obtain();
                    message.what = fragment.DIRECTION_CENTER;
                    fragment.commandHandler.sendMessage(message);
                    view.setBackgroundResource(R.drawable.papa_zhong1);
                    break;
                }
			/* 右 */
                if (x > 600F) {
                    message = Message.obtain();
                    message.what = fragment.DIRECTION_RIGHT;
                    fragment.commandHandler.sendMessage(message);
                    view.setBackgroundResource(R.drawable.papa_right1);
                    break;
                }
                break;

            case MotionEvent.ACTION_UP:
                view.setBackgroundResource(R.drawable.img_cr_yuan1);
                break;

            default:
                break;
        }
        return true;
    }
}
