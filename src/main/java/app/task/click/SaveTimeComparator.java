package app.task.click;

import com.master.pro.mvvm.response.PicUploadData;

import common.CollectionUtils;

import java.util.Comparator;

public final class SaveTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return CollectionUtils.compareValues(((PicUploadData) first).getSaveTime(), ((PicUploadData) second).getSaveTime());
    }
}
