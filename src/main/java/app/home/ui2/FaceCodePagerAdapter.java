/*
 * Pager adapter that builds one FaceCodeFragment per entry in a list of face-code pages. Each
 * page's items are serialized with Gson into the fragment's arguments. Every fragment also
 * receives a new FaceCodeTaskAction bound to the owning RealFaceCodeFragment.
 */
package app.home.ui2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.master.pro.home.fragment.real.FaceCodeFragment;
import com.master.pro.home.fragment.real.RealFaceCodeFragment;
import com.master.pro.mvvm.response.FaceCodeInfo;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

public final class FaceCodePagerAdapter extends FragmentStateAdapter {

    public final RealFaceCodeFragment fragment;

    public final List<List<FaceCodeInfo>> pages;

    public FaceCodePagerAdapter(RealFaceCodeFragment realFaceCodeFragment, List<? extends List<FaceCodeInfo>> list) {
        super(realFaceCodeFragment);
        this.fragment = realFaceCodeFragment;
        this.pages = (List<List<FaceCodeInfo>>) (List) list;
    }

    @Override
    public final Fragment createFragment(int i) {
        List<List<FaceCodeInfo>> list = this.pages;
        // getItemCount keeps i within range. When pages is null, the count is 0 and this lookup
        // yields null.
        List<FaceCodeInfo> list2 = list != null ? list.get(i) : null;
        FaceCodeFragment faceCodeFragment = new FaceCodeFragment(new FaceCodeTaskAction(this.fragment));
        // A null or empty page produces a fragment with no arguments, so the fragment has to
        // handle the missing key. For example, pages [[a, b, c], []] give a count of 2: page 0
        // carries three items as JSON, and page 1 carries nothing.
        if (list2 != null && !list2.isEmpty()) {
            // The page's items are handed over as JSON in the arguments
            Bundle bundle = new Bundle();
            Gson gson = new Gson();
            Class<?> cls = list2.getClass();
            StringWriter stringWriter = new StringWriter();
            try {
                gson.toJson(list2, cls, gson.newJsonWriter(stringWriter));
                bundle.putString("bundle_face_code_list", stringWriter.toString());
                faceCodeFragment.setArguments(bundle);
            } catch (IOException e) {
                // IOException is checked, so it is rethrown wrapped in Gson's unchecked
                // JsonIOException.
                throw new JsonIOException(e);
            }
        }
        return faceCodeFragment;
    }

    @Override
    public final int getItemCount() {
        List<List<FaceCodeInfo>> list = this.pages;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
