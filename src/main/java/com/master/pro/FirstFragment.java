/*
 * Inflates the first screen's layout, checks that its button and text view exist, and keeps them
 * in a FragmentFirstBinding that is valid only between onCreateView and onDestroyView.
 * onViewCreated reads that binding to attach the button's click handler, so it depends on
 * onCreateView having returned normally.
 */
package com.master.pro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import binding.FragmentFirstBinding;

import com.google.android.material.textfield.SecondClickDispatcher;
import com.monster.magic.box.R;

import util.CollectionUtils;

public final class FirstFragment extends Fragment {

    public FragmentFirstBinding binding;
    public static final int defaultIndex = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_first, container, false);
        // id is moved forward before each lookup, so the exception names the first view that is
        // missing. For example, with the button found but textview_first absent, the message names
        // textview_first.
        int id = R.id.button_first;
        Button button = (Button) CollectionUtils.findChildViewById(R.id.button_first, view);
        if (button != null) {
            id = R.id.textview_first;
            if (CollectionUtils.findChildViewById(R.id.textview_first, view) != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                this.binding = new FragmentFirstBinding(root, button);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.binding.buttonFirst.setOnClickListener(new SecondClickDispatcher(1, this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be released. The field stays null
        // until the next onCreateView.
        this.binding = null;
    }
}
