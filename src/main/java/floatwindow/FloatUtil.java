package floatwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.monster.magic.box.R;

/**
 * The monitor float window "sightBeadFloatTagFps" of the device-info switches: one line each for
 * FPS, temperature, resolution and cores, hidden until its switch turns it on.
 */
public final class FloatUtil {
    public static final String TAG = "sightBeadFloatTagFps";

    private FloatUtil() {
    }

    /** Creates the window over other apps, or leaves the one already showing. */
    public static void showFloat(Activity activity) {
        if (activity == null || EasyFloat.isShow(TAG)) {
            return;
        }
        EasyFloat.with(activity)
                .setTag(TAG)
                .setLayout(R.layout.float_monitor)
                .setShowPattern(ShowPattern.ALL_TIME)
                .setGravity(Gravity.START | Gravity.TOP, 0, 200)
                .show();
    }

    public static TextView getCoreTextView() {
        return line(R.id.tv_rom);
    }

    public static TextView getResolutionTextView() {
        return line(R.id.tv_fenbianlv);
    }

    public static TextView getTemperatureTextView() {
        return line(R.id.tv_wendu);
    }

    /** A line of the window, or null while no window is showing. */
    private static TextView line(int id) {
        View window = EasyFloat.getFloatView(TAG);
        return window == null ? null : (TextView) window.findViewById(id);
    }
}
