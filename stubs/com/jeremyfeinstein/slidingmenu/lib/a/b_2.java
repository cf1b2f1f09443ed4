/*
 * Stand-in for the SlidingMenu library's activity interface (served by no registry): what an
 * activity that carries a sliding menu offers.
 */
package com.jeremyfeinstein.slidingmenu.lib.a;

import android.view.View;
import android.view.ViewGroup;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public interface b_2 {

    /** Inflates a layout as the behind (menu) view. */
    void a(int id);

    void setBehindContentView(View view);

    void a(View view, ViewGroup.LayoutParams layoutParams);

    SlidingMenu a();

    /** Shows the content. */
    void a_();

    /** Toggles the menu. */
    void c();

    /** Shows the menu. */
    void b_();

    /** Shows the secondary (right-hand) menu. */
    void c_();

    void a_(boolean slidingActionBarEnabled);
}
