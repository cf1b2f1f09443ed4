/*
 * Stand-in for the SlidingMenu library's view (served by no registry): a frame that holds the
 * activity's content above a menu view. Opening the menu slides the content aside and shows the
 * menu in the strip it uncovers, as wide as the frame less the behind offset.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    /** setMode values: the menu opens on the left or on the right. */
    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    private int mode = LEFT;
    private int behindOffset;
    private Drawable secondaryShadow;
    private View content;
    private View menu;
    private boolean menuShowing;

    public SlidingMenu(Context context) {
        super(context);
    }

    public void setContent(View view) {
        content = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMenu(View view) {
        menu = view;
        view.setVisibility(GONE);
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMode(int mode) {
        this.mode = mode;
        requestLayout();
    }

    /** How much of the content stays in view while the menu is open, in pixels. */
    public void setBehindOffset(int behindOffset) {
        this.behindOffset = behindOffset;
        requestLayout();
    }

    /** The shadow drawn along the edge of a right-hand menu. */
    public void setSecondaryShadowDrawable(int resId) {
        secondaryShadow = getContext().getDrawable(resId);
        invalidate();
    }

    public boolean isMenuShowing() {
        return menuShowing;
    }

    /** Toggles between the menu and the content. */
    public void c() {
        if (menuShowing) {
            showContent();
        } else {
            showMenu();
        }
    }

    public void showMenu() {
        menuShowing = true;
        menu.setVisibility(VISIBLE);
        slide();
    }

    public void showContent() {
        menuShowing = false;
        menu.setVisibility(GONE);
        slide();
    }

    private int menuWidth() {
        return Math.max(0, getMeasuredWidth() - behindOffset);
    }

    private void slide() {
        int shift = menuShowing ? menuWidth() : 0;
        content.setTranslationX(mode == RIGHT ? -shift : shift);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (menu != null) {
            menu.measure(MeasureSpec.makeMeasureSpec(menuWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (menu != null) {
            int menuLeft = mode == RIGHT ? getWidth() - menuWidth() : 0;
            menu.layout(menuLeft, 0, menuLeft + menuWidth(), getHeight());
            slide();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (menuShowing && mode == RIGHT && secondaryShadow != null) {
            int edge = getWidth() - menuWidth();
            secondaryShadow.setBounds(edge, 0, edge + secondaryShadow.getIntrinsicWidth(), getHeight());
            secondaryShadow.draw(canvas);
        }
    }
}
