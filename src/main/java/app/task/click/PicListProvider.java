/*
 * Shared zero-argument factory that returns a new, empty, mutable ArrayList of PicUploadData.
 * TaskPicAdapter uses it as the initializer of its lazily created picture list.
 */
package app.task.click;

import com.master.pro.mvvm.response.PicUploadData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class PicListProvider extends Lambda<List<PicUploadData>> implements Function0<List<PicUploadData>> {
    public static final PicListProvider INSTANCE = new PicListProvider();

    public PicListProvider() {
        super(0);
    }

    @Override
    public final List<PicUploadData> invoke() {
        return new ArrayList<>();
    }
}
