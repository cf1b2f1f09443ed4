/*
 * Stand-in for the SlidingMenu library's activity helper (served by no registry): it keeps the
 * content and behind views that the activity sets and, once the activity is created, moves the
 * content into a SlidingMenu beside the behind view.
 */
package com.jeremyfeinstein.slidingmenu.lib.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class c_2 {
    private static final String MENU_OPEN = "SlidingMenu.open";

    private final Activity activity;
    private SlidingMenu menu;
    private View above;
    private View behind;

    public c_2(Activity activity) {
        this.activity = activity;
    }

    /** onCreate: the menu exists from here on, so the activity can set it up. */
    public void a(Bundle savedInstanceState) {
        menu = new SlidingMenu(activity);
    }

    /** onPostCreate: the content view moves into the menu, above the behind view. */
    public void b(Bundle savedInstanceState) {
        ViewGroup parent = (ViewGroup) above.getParent();
        ViewGroup.LayoutParams params = above.getLayoutParams();
        parent.removeView(above);
        menu.setContent(above);
        menu.setMenu(behind);
        parent.addView(menu, params);
        if (savedInstanceState != null && savedInstanceState.getBoolean(MENU_OPEN)) {
            menu.showMenu();
        }
    }

    /** Finds a view of the behind view, which is not yet in the window during onCreate. */
    public View a(int id) {
        return behind == null ? null : behind.findViewById(id);
    }

    public void c(Bundle outState) {
        outState.putBoolean(MENU_OPEN, menu.isMenuShowing());
    }

    public void a(View view, ViewGroup.LayoutParams layoutParams) {
        above = view;
    }

    public void b(View view, ViewGroup.LayoutParams layoutParams) {
        behind = view;
    }

    public SlidingMenu a() {
        return menu;
    }

    public void b() {
        menu.showContent();
    }

    public void c() {
        menu.c();
    }

    public void d() {
        menu.showMenu();
    }

    /** The one menu here is the secondary one. */
    public void e() {
        menu.showMenu();
    }

    /** Only the content slides here, never an action bar, so the flag changes nothing. */
    public void a(boolean slidingActionBarEnabled) {
    }

    /** The back key closes an open menu. */
    public boolean a(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && menu.isMenuShowing()) {
            menu.showContent();
            return true;
        }
        return false;
    }
}
