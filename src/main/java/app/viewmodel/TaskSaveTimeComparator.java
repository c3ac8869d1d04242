package app.viewmodel;

import com.master.pro.mvvm.response.TaskData;

import java.util.Comparator;

/** Compares tasks by their save time. */
public final class TaskSaveTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Order depends only on save time; other fields never break ties.
        return a0.b_2.A(((TaskData) first).getSaveTime(), ((TaskData) second).getSaveTime());
    }
}
