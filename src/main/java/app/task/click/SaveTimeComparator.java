/*
 * Orders PicUploadData items by save time, ascending. compareValues places null save times before
 * non-null ones.
 */
package app.task.click;

import com.master.pro.mvvm.response.PicUploadData;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class SaveTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((PicUploadData) first).getSaveTime(), ((PicUploadData) second).getSaveTime());
    }
}
