/*
 * A zero-argument Kotlin function object that builds an empty MutableLiveData for a list of
 * CpuTabInfo; the shared INSTANCE can serve wherever a Function0 factory is expected.
 */
package app.viewmodel;

import com.master.pro.mvvm.response.CpuTabInfo;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CpuTabsLiveDataFactory extends Lambda<androidx.lifecycle.MutableLiveData<List<CpuTabInfo>>> implements Function0<androidx.lifecycle.MutableLiveData<List<CpuTabInfo>>> {

    public static final CpuTabsLiveDataFactory INSTANCE = new CpuTabsLiveDataFactory();

    public CpuTabsLiveDataFactory() {
        // The 0 is the arity passed to Lambda, matching Function0's zero parameters.
        super(0);
    }

    @Override
    public final androidx.lifecycle.MutableLiveData<List<CpuTabInfo>> invoke() {
        // Each call makes a new holder with no value set until a list is assigned.
        return new androidx.lifecycle.MutableLiveData<>();
    }
}
