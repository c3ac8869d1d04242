/*
 * Builds an empty observable holder for an activation key; TaskViewModel wraps it in a Lazy that
 * is dropped unread, so that Lazy never calls invoke.
 */
package app.viewmodel;

import com.master.pro.mvvm.response.ActivationKey;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivationKeyLiveDataFactory extends Lambda<MutableLiveData<ActivationKey>> implements Function0<MutableLiveData<ActivationKey>> {
    public static final ActivationKeyLiveDataFactory INSTANCE = new ActivationKeyLiveDataFactory();

    /** Factory object that provides new MutableLiveData instances for storing ActivationKey */
    public ActivationKeyLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<ActivationKey> invoke() {
        // Each call makes a new holder with no value.
        return new MutableLiveData<>();
    }
}
