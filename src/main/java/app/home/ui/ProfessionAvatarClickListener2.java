/*
 * Click handler for the profession avatar fragment, whose id picks the action. An id of 0 calls
 * the fragment's enterGame, and any other value opens the system picker for images.
 */
package app.home.ui;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.master.pro.home.fragment.fake.FakeProfessionAvatarFragment;

public final class ProfessionAvatarClickListener2 implements View.OnClickListener {

    public final int $r8$classId;
    public final FakeProfessionAvatarFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if ($r8$classId != 0) {
            // Let the user pick an image from the gallery
            Intent intent = new Intent("android.intent.action.PICK");
            // The image MIME wildcard limits the picker to images stored in shared external media.
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            ComponentActivity activity = this.fragment.getActivity();
            // Without an attached activity the click does nothing. The picked image returns to the
            // activity's onActivityResult with request code 11, which the handling code must
            // match.
            if (activity != null) {
                activity.startActivityForResult(intent, 11);
            }
        } else {
            this.fragment.enterGame();
        }
    }

    public ProfessionAvatarClickListener2(FakeProfessionAvatarFragment fragment, int i) {
        this.$r8$classId = i;
        this.fragment = fragment;
    }
}
