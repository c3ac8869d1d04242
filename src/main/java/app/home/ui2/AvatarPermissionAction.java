/*
 * Callback for the avatar fragment that takes one boolean. True calls the fragment's static
 * saveAvatar. False shows the VipDialog from vipDialog$delegate, if the delegate yields one.
 */
package app.home.ui2;

import app.dialog2.VipDialog;
import com.master.pro.home.fragment.real.RealProfessionAvatarFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AvatarPermissionAction extends Lambda implements Function1 {

    public final RealProfessionAvatarFragment this$0;

    public AvatarPermissionAction(RealProfessionAvatarFragment realProfessionAvatarFragment) {
        super(1);
        this.this$0 = realProfessionAvatarFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry unboxes its argument, so null or a non-Boolean value throws. It always
        // returns Unit.INSTANCE.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        if (z) {
            RealProfessionAvatarFragment.saveAvatar(this.this$0);
            return;
        }
        VipDialog vipDialog = (VipDialog) this.this$0.vipDialog$delegate.getValue();
        if (vipDialog != null) {
            vipDialog.show();
        }
    }
}
