package event;

import com.master.pro.ikun.mvvm.response.IKunInfo;

/** An IKun picture was tapped. */
public final class PicSelectEvent {
    public final IKunInfo info;

    public PicSelectEvent(IKunInfo info) {
        this.info = info;
    }
}
