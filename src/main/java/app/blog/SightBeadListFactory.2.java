package app.blog;

import com.master.pro.mvvm.response.SightBeadInfo;

import i6.Function0;
import j6.Lambda;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the sight bead list empty, so SightBeadAdapter2 counts 0 rows until items are added.
 */
public final class SightBeadListFactory
        extends Lambda<List<SightBeadInfo>>
        implements Function0<List<SightBeadInfo>> {
    public static final SightBeadListFactory INSTANCE = new SightBeadListFactory();

    public SightBeadListFactory() {
        super(0);
    }

    @Override
    public final List<SightBeadInfo> invoke() {
        return new ArrayList<SightBeadInfo>();
    }
}
