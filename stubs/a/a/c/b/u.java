/*
 * Stand-in for the support-fragment library's fragment class (served under no name here), written
 * on the platform's own android.app.Fragment. The project's fragments override a(...) to build
 * their view, d(...) for the moment their activity is created, and I(), J(), K(), h(), j() for
 * resume, pause, stop, view destruction and destruction.
 */
package a.a.c.b;

import android.app.Fragment;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class u extends Fragment {

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void d(Bundle savedInstanceState) {
    }

    public void I() {
    }

    public void J() {
    }

    public void K() {
    }

    public void h() {
    }

    public void j() {
    }

    /** The hosting activity. */
    public final w q() {
        return (w) getActivity();
    }

    /** The view that a(...) built. */
    public final View H() {
        return getView();
    }

    public final Resources r() {
        return getResources();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        d(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        I();
    }

    @Override
    public void onPause() {
        J();
        super.onPause();
    }

    @Override
    public void onStop() {
        K();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        h();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        j();
        super.onDestroy();
    }
}
