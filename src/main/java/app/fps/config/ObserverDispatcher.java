/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so each value the observed
 * LiveData delivers is passed to that function. The type code picks a switch branch, but every
 * branch, the default included, does the same thing: it checks that the function is non-null and
 * invokes it with the delivered value. The branches differ only in which static constant they read
 * into a local that is never used. The function's return value is discarded.
 */
package app.fps.config;

import androidx.lifecycle.Observer;

import com.master.pro.box.fake.FakeBoxFpsFragment;
import com.master.pro.box.fake.FakeBoxHomeFragment;
import com.master.pro.box.real.RealBoxHomeFragment;
import com.master.pro.home.activity.HeroDetailActivity;
import com.master.pro.home.activity.HomeActivity;
import com.master.pro.home.fragment.fake.FakeProfileFragment;
import com.master.pro.home.fragment.real.RealWallpaperFragment;
import com.master.pro.task.activity.TaskDetailActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverDispatcher implements Observer {
    /**
     * Checked only when a value arrives, not at construction, so a null function fails on the
     * first onChanged call.
     */
    public final Function1 function;

    public final int type;

    /**
     * The type code does not change what onChanged does; any int gives the same result.
     */
    public ObserverDispatcher(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    /**
     * LiveData calls this on the main thread with each new value, which may be null; the value
     * goes to the function unchanged.
     */
    @Override
    public final void onChanged(Object object) {
        Object value;
        Function1 function;
        String str;
        int defaultIndex;
        switch (type) {
            case 0: {
                function = this.function;
                defaultIndex = FakeBoxFpsFragment.defaultIndex;
                str = "$tmp0";
                // Kotlin's parameter check throws NullPointerException naming "$tmp0" if the
                // function is null; the same check repeats in every branch below.
                Intrinsics.checkNotNullParameter(function, str);

                value = object;
                function.invoke(value);
                break;
            }
            case 1: {
                function = this.function;
                defaultIndex = FakeBoxHomeFragment.DEFAULT_INDEX;
                str = "$tmp0";
                Intrinsics.checkNotNullParameter(function, str);

                value = object;
                function.invoke(value);
                break;
            }
            case 2: {
                function = this.function;
                defaultIndex = RealBoxHomeFragment.DEFAULT_INDEX;
                str = "$tmp0";
                Intrinsics.checkNotNullParameter(function, str);

                value = object;
                function.invoke(value);
                break;
            }
            case 3: {
                function = this.function;
                defaultIndex = HeroDetailActivity.defaultIndex;
                str = "$tmp0";
                Intrinsics.checkNotNullParameter(function, str);

                value = object;
                function.invoke(value);
                break;
            }
            case 4: {
                function = this.function;
                defaultIndex = HeroDetailActivity.defaultIndex;
                str = "$tmp0";
                Intrinsics.checkNotNullParameter(function, str);

                value = object;
                function.invoke(value);
                break;
            }
            case 5: {
                function = this.function;
                defaultIndex = HomeActivity.DEFAULT_INDEX;
                str = "$tmp0";
                Intrinsics.checkNotNullParameter(function, str);

                value = object;
                function.invoke(value);
                break;
            }
            case 6: {
                function = this.function;
                defaultIndex = FakeProfileFragment.DEFAULT_INDEX;
                str = "$tmp0";
                Intrinsics.checkNotNullParameter(function, str);

                value = object;
                function.invoke(value);
                break;
            }
            case 7: {
                function = this.function;
                defaultIndex =  RealWallpaperFragment.DEFAULT_INDEX;
                str = "$tmp0";
                Intrinsics.checkNotNullParameter(function, str);

                value = object;
                function.invoke(value);
                break;
            }
            default: {
                function = this.function;
                defaultIndex = TaskDetailActivity.STABILITY;
                str = "$tmp0";
                Intrinsics.checkNotNullParameter(function, str);

                value = object;
                function.invoke(value);
                break;
            }
        }

    }
}
