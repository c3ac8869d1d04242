/*
 * Hosts RealDeviceInfoFragment in the cl_root container of a lazily inflated layout. The binding
 * only checks that cl_root exists. The fragment comes from a lazy built by
 * DeviceInfoFragmentFactory, and initEvents adds it to cl_root unless it is already added or the
 * container already holds a fragment.
 */
package com.master.pro.home.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;
import binding.ActivityDeviceInfoBinding;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import util.CollectionUtils;

import com.master.pro.home.fragment.real.RealDeviceInfoFragment;

public final class DeviceInfoActivity extends BaseActivity {

    public final Lazy binding;

    public final Lazy fragment;

    public DeviceInfoActivity() {
        final class ViewBindingInitializer extends Lambda<ActivityDeviceInfoBinding> implements Function0<ActivityDeviceInfoBinding> {
            @Override
            public final ActivityDeviceInfoBinding invoke() {
                View inflate = DeviceInfoActivity.this.getLayoutInflater()
                        .inflate(com.monster.magic.box.R.layout.activity_device_info, null, false);
                // cl_root is looked up only to prove it exists; the binding keeps just the root
                // view.
                FrameLayout frameLayout = (FrameLayout) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.cl_root, inflate);
                if (frameLayout != null) {
                    return new ActivityDeviceInfoBinding((ConstraintLayout) inflate);
                }
                String resourceName = inflate.getResources().getResourceName(com.monster.magic.box.R.id.cl_root);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public ViewBindingInitializer() {
                super(0);
            }
        }
        binding = CollectionUtils.lazy(new ViewBindingInitializer());
        // The shared factory's invoke builds a new fragment, so each activity gets its own
        // fragment on the first getValue.
        fragment = CollectionUtils.lazy(DeviceInfoFragmentFactory.INSTANCE);
    }

    @Override
    public final ConstraintLayout createLayout() {
        ConstraintLayout constraintLayout = ((ActivityDeviceInfoBinding) binding.getValue()).root;
        return constraintLayout;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initEvents() {
        // Skips the add when this fragment is already attached or cl_root already holds a
        // fragment, as after the FragmentManager restores fragments on recreation. Without this
        // check, a second copy would be stacked in the container.
        if (((RealDeviceInfoFragment) this.fragment.getValue()).isAdded()
                || getSupportFragmentManager().findFragmentById(com.monster.magic.box.R.id.cl_root) != null) {
            return;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.add(com.monster.magic.box.R.id.cl_root, (RealDeviceInfoFragment) this.fragment.getValue());
        // commit is asynchronous: the fragment is attached on a later pass of the main thread, so
        // isAdded stays false until then.
        transaction.commit();
    }
}
