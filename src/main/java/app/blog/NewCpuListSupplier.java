/*
 * Zero-argument function returning a new empty ArrayList per call; CpuListAdapter hands INSTANCE
 * to CollectionUtils.lazy for its CPU item list.
 */
package app.blog;

import com.master.pro.mvvm.response.CpuInfo;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewCpuListSupplier extends Lambda<List<CpuInfo>> implements Function0<List<CpuInfo>> {
    public static final NewCpuListSupplier INSTANCE = new NewCpuListSupplier();

    public NewCpuListSupplier() {
        super(0);
    }

    @Override
    public final List<CpuInfo> invoke() {
        return (List)(new ArrayList());
    }
}
