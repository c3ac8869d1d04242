/*
 * Feeds a ViewPager2, hosted by the given activity, with one IKunFragment per IKunTypeInfo in the
 * list. Each fragment gets its list entry as a Serializable argument under the key bundle_ikun.
 */
package app.dalreria.club;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.master.pro.ikun.activity.IKunClubActivity;
import com.master.pro.ikun.fragment.IKunFragment;
import com.master.pro.ikun.mvvm.response.IKunTypeInfo;

import java.util.List;

public final class IKunTypeAdapter extends FragmentStateAdapter {
    public final List<IKunTypeInfo> typeInfos;

    public IKunTypeAdapter(IKunClubActivity fragment, List<IKunTypeInfo> typeInfos) {
        super(fragment);
        this.typeInfos = typeInfos;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the pager shows no pages.
        return typeInfos != null ? typeInfos.size() : 0;
    }

    @Override
    public final Fragment createFragment(int position) {
        List<IKunTypeInfo> infos = typeInfos;
        IKunTypeInfo info;
        if (infos != null) {
            // The pager asks only for positions below getItemCount, so with a non-null list this
            // index is in range.
            info = infos.get(position);
        } else {
            info = null;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_ikun", info);
        Fragment fragment = new IKunFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
