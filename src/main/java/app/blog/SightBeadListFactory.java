/*
 * Supplies a new empty ArrayList as the first value of SightBeadAdapter's lazy item list. The
 * shared INSTANCE keeps no state, so each call gives a fresh list.
 */
package app.blog;

import com.master.pro.mvvm.response.SightBeadInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class SightBeadListFactory extends Lambda<List<SightBeadInfo>> implements Function0<List<SightBeadInfo>> {
    public static final SightBeadListFactory INSTANCE = new SightBeadListFactory();

    public SightBeadListFactory() {
        super(0);
    }

    @Override
    public final List<SightBeadInfo> invoke() {
        return new ArrayList<>();
    }
}
