/*
 * Orders tasks by save time ascending; TaskListResponseHandler sorts with it so the earliest saved
 * task comes first.
 */
package app.viewmodel;

import com.master.pro.mvvm.response.TaskData;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Compares tasks by their save time. */
public final class TaskSaveTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // compareValues puts a null save time first.
        return ComparisonsKt.compareValues(((TaskData) first).getSaveTime(), ((TaskData) second).getSaveTime());
    }
}
