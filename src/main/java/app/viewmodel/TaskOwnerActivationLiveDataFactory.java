/*
 * Creates the activation holder behind TaskOwnerViewModel.ownerActivation; the Lazy runs invoke
 * once on first read, and TaskOwnerActivationResponseHandler posts successful results into that
 * same holder.
 */
package app.viewmodel;

import com.master.pro.mvvm.response.TaskOwnerActivation;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TaskOwnerActivationLiveDataFactory extends Lambda<MutableLiveData<TaskOwnerActivation>> implements Function0<MutableLiveData<TaskOwnerActivation>> {
    public static final TaskOwnerActivationLiveDataFactory INSTANCE = new TaskOwnerActivationLiveDataFactory();

    /** Factory object that creates a new MutableLiveData<TaskOwnerActivation> instance. */
    public TaskOwnerActivationLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<TaskOwnerActivation> invoke() {
        // The holder starts with no value, so reads before a successful response return null.
        return new MutableLiveData<>();
    }
}
