/*
 * Holds only the root layout of the device info screen and hands it back from getRoot, meeting the
 * ViewBinding contract with no child fields.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.monster.magic.box.R;

/** Binding for activity_device_info (DeviceInfoActivity checks cl_root itself). */
public final class ActivityDeviceInfoBinding implements ViewBinding {
    public final @NonNull ConstraintLayout root;

    /**
     * Stores the root as given; the caller does all lookups.
     */
    public ActivityDeviceInfoBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return root;
    }
}
