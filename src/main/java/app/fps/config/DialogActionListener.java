/*
 * Handles a dialog button click by the type code fixed at construction. Code 5 dismisses the
 * dialog and code 6 hands the dialog and button index to UnlockAdResultCallback.onGiveUpClick.
 * Codes 0 to 4 and every other value only read a static constant into an unused local and take no
 * further action.
 */
package app.fps.config;

import android.content.DialogInterface;

import com.master.pro.box.fake.FakeBoxFpsFragment;
import com.master.pro.box.fake.FakeBoxHomeFragment;
import com.master.pro.box.real.RealBoxFpsFragment;
import com.master.pro.box.real.RealBoxHomeFragment;
import com.master.pro.home.fragment.fake.FakeProfessionAvatarFragment;

import app.blog.UnlockAdResultCallback;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int type;

    /**
     * The type code picks the branch in onClick; it cannot change after construction.
     */
    public DialogActionListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (type) {
            case 0: {
                int defaultIndex = FakeBoxFpsFragment.defaultIndex;
                return;
            }
            case 1: {
                int defaultIndex = FakeBoxHomeFragment.DEFAULT_INDEX;
                return;
            }
            case 2: {
                int defaultIndex = RealBoxFpsFragment.DEFAULT_INDEX;
                return;
            }
            case 3: {
                int defaultIndex = RealBoxHomeFragment.DEFAULT_INDEX;
                return;
            }
            case 4:
                break;
            case 5:
                dialogInterface.dismiss();
                break;
            case 6:
                UnlockAdResultCallback.onGiveUpClick(dialogInterface, i);
                return;
            default: {
                int defaultIndex = FakeProfessionAvatarFragment.DEFAULT_INDEX;
                return;
            }
        }
    }
}
