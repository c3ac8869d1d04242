/*
 * Inflates fragment_second, requires button_second and textview_second, and wraps them in a
 * ToggleRootBinding that lives from onCreateView to onDestroyView. onViewCreated then attaches a
 * ClickDispatcher through that binding, so it needs onCreateView to have returned normally first.
 */
package com.master.pro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.layout.binding.ToggleRootBinding;

import com.google.android.material.textfield.ClickDispatcher;
import com.monster.magic.box.R;

import util.CollectionUtils;

public final class SecondFragment extends Fragment {

    public ToggleRootBinding binding;
    public static final int defaultIndex = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_second, container, false);
        int id = R.id.button_second;
        Button button = (Button) CollectionUtils.findChildViewById(R.id.button_second, view);
        if (button != null) {
            // id always names the view about to be looked up. The thrown message therefore points
            // at the first missing one, for example textview_second when only the button is found.
            id = R.id.textview_second;
            TextView textView = (TextView) CollectionUtils.findChildViewById(R.id.textview_second, view);
            if (textView != null) {
                return (this.binding = new ToggleRootBinding((ConstraintLayout) view, button, textView, 0)).getRoot();
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads the binding set in onCreateView and casts its view field to Button before attaching a
     * ClickDispatcher built with 2 and this fragment.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((Button) this.binding.view).setOnClickListener(new ClickDispatcher(2, this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference releases the old view hierarchy. The field is null until
        // onCreateView runs again.
        this.binding = null;
    }
}
