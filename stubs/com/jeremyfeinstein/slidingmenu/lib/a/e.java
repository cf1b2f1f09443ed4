/*
 * Stand-in for the SlidingMenu library's fragment activity base (served by no registry): as g,
 * on the platform's android.app.Activity, which hosts the platform's fragments.
 */
package com.jeremyfeinstein.slidingmenu.lib.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class e extends Activity implements b_2 {

    private c_2 helper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        helper = new c_2(this);
        super.onCreate(savedInstanceState);
        helper.a(savedInstanceState);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        helper.b(savedInstanceState);
    }

    @Override
    public <T extends View> T findViewById(int id) {
        T v = super.findViewById(id);
        return v != null ? v : (T) helper.a(id);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        helper.c(outState);
    }

    @Override
    public void setContentView(int id) {
        setContentView(getLayoutInflater().inflate(id, null));
    }

    @Override
    public void setContentView(View v) {
        setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View v, ViewGroup.LayoutParams params) {
        super.setContentView(v, params);
        helper.a(v, params);
    }

    @Override
    public void a(int id) {
        setBehindContentView(getLayoutInflater().inflate(id, null));
    }

    @Override
    public void setBehindContentView(View view) {
        a(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void a(View view, ViewGroup.LayoutParams layoutParams) {
        helper.b(view, layoutParams);
    }

    @Override
    public SlidingMenu a() {
        return helper.a();
    }

    @Override
    public void a_() {
        helper.b();
    }

    @Override
    public void c() {
        helper.c();
    }

    @Override
    public void b_() {
        helper.d();
    }

    @Override
    public void c_() {
        helper.e();
    }

    @Override
    public void a_(boolean enabled) {
        // In the library, calling this after onPostCreate throws an IllegalStateException, and the
        // flag decides whether the whole window slides, action bar included. This stub's helper
        // ignores the flag and never throws.
        helper.a(enabled);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return helper.a(keyCode, event) || super.onKeyUp(keyCode, event);
    }
}
