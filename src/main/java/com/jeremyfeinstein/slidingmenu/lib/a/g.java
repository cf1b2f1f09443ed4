package com.jeremyfeinstein.slidingmenu.lib.a;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class g extends PreferenceActivity implements b_2 {
	
	private c_2 a;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	a = new c_2(this); 
    	super.onCreate(savedInstanceState); 
    	a.a(savedInstanceState);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
    	super.onPostCreate(savedInstanceState);
    	a.b(savedInstanceState);
    }
    
    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        if (v != null)
            return v;
        return a.a(id);
    }

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		a.c(outState);
	}

	/**
	 * Inflates the given layout resource and sets it as the content view.
	 * 
	 * @param id
	 *            Resource ID to be inflated.
	 */
	@Override
	public void setContentView(int id) {
		setContentView(getLayoutInflater().inflate(id, null));
	}

	/**
	 * Sets the given View as the content view, filling the parent.
	 * 
	 * @param v
	 *            The desired content to display.
	 */
	@Override
	public void setContentView(View v) {
		setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	@Override
	public void setContentView(View v, ViewGroup.LayoutParams params) {
		super.setContentView(v, params);
		a.a(v, params);
	}

	/**
	 * Inflates the given layout resource and sets it as the behind view.
	 * 
	 * @param id
	 *            Resource ID to be inflated.
	 */
	@Override
	public void a(int id) {
		setBehindContentView(getLayoutInflater().inflate(id, null));
	}

	/**
	 * Sets the given View as the behind view, filling the parent.
	 * 
	 * @param view
	 *            The desired content to display.
	 */
	@Override
	public void setBehindContentView(View view) {
		a(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/**
	 * Sets the given View with the given LayoutParams as the behind view.
	 * 
	 * @param view
	 *            The desired content to display.
	 * @param layoutParams
	 *            Layout parameters for the view.
	 */
	@Override
	public void a(View view, ViewGroup.LayoutParams layoutParams) {
		a.b(view, layoutParams);
	}

	/**
	 * Gets the sliding menu held by the helper.
	 * 
	 * @return the sliding menu
	 */
	@Override
	public SlidingMenu a() {
		return a.a();
	}

	@Override
	public void a_() {
		a.b();
	}

	@Override
	public void c() {
		a.c();
	}

	@Override
	public void b_() {
		a.d();
	}

	@Override
	public void c_() {
		a.e();
	}

	@Override
	public void a_(boolean enabled) {
		a.a(enabled);
	}

	/**
	 * Lets the helper handle the key first.
	 * 
	 * @param keyCode
	 *            the key code
	 * @param event
	 *            the event
	 * @return true, if handled
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean handled = a.a(keyCode, event);
		if (handled)
			return handled;
		return super.onKeyUp(keyCode, event);
	}
}
