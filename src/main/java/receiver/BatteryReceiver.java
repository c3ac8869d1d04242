package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import app.util.CpuInfo2;

/** Keeps the last battery temperature (ACTION_BATTERY_CHANGED) in CpuInfo2.lastValue, e.g. "31.5°C". */
public final class BatteryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            // The extra is in tenths of a degree Celsius.
            CpuInfo2.lastValue = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f + "°C";
        }
    }
}
