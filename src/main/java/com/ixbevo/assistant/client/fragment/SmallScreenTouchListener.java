/*
 * Turns a press on the remote pad image into a direction message for the fragment's
 * commandHandler. It uses smaller pixel bands than the large-screen listener, and swaps the
 * background to the matching pressed drawable. Lifting the finger restores the round drawable. The
 * command itself is written later, when the handler processes the queued message.
 */
package com.ixbevo.assistant.client.fragment;

import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import com.ixbevo.assistant.client.papaclient.R;

class SmallScreenTouchListener implements View.OnTouchListener {
    final RemoteControlFragment2 fragment;

    SmallScreenTouchListener(RemoteControlFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Returning true for every event consumes the gesture, so the UP that resets the background
     * reaches this listener.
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
                if (x < 200F) {
                    // A left press anywhere with x below 200 sends DIRECTION_LEFT, whatever y is.
                    message = Message.obtain();
                    message.what = fragment.DIRECTION_LEFT;
                    fragment.commandHandler.sendMessage(message);
                    view.setBackgroundResource(R.drawable.papa_left1);
                    break;
                }
                /* 上下中 */
                if (x > 200F && x < 400F) {
                    // 2 y<200
                    if (y < 200F) {
                        message = Message.obtain();
                        message.what = fragment.DIRECTION_UP;
                        fragment.commandHandler.sendMessage(message);
                        view
                                .setBackgroundResource(R.drawable.papa_up1);
                        break;
                    }

                    // 1 y>400
                    if (y > 400F) {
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
                if (x > 400F) {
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
