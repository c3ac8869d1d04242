package app.launch;

import com.xingkui.module_net.mvvm.ResponseThrowable;

import i6.l;

import j6.i_2;
import j6.j_2;

import app.data.h_2;

/**
 * launchRequest builds this handler for mask bit 0x10 and passes in the resolved showToast flag.
 */
public final class ErrorToastHandler extends j_2 implements l {
    public final boolean isShowToast;

    public ErrorToastHandler(boolean isShowToast) {
        super(1);
        this.isShowToast = isShowToast;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((ResponseThrowable) p1);
        return h_2.a;
    }

    public final void invoke(ResponseThrowable it) {
        i_2.f(it, "it");
    }
}
