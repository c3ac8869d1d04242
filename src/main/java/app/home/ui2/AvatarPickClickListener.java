/*
 * Click listener for two avatar-fragment buttons. Type 0 calls enterGame, and any other type opens
 * the system picker for images in external storage.
 */
package app.home.ui2;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.master.pro.home.fragment.real.RealProfessionAvatarFragment;

public final class AvatarPickClickListener implements View.OnClickListener {

    public final int type;

    public final RealProfessionAvatarFragment fragment;

    public AvatarPickClickListener(RealProfessionAvatarFragment realProfessionAvatarFragment, int i) {
        this.type = i;
        this.fragment = realProfessionAvatarFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.enterGame();
                return;
            default: {
                // Open the gallery to pick an image; the result comes back with request code 11
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                ComponentActivity activity = this.fragment.getActivity();
                // When the fragment is detached, getActivity yields null and no picker opens.
                // Because the request goes through the activity, the chosen image comes back to
                // the activity's onActivityResult, not to this listener.
                if (activity != null) {
                    activity.startActivityForResult(intent, 11);
                }
                return;
            }
        }
    }
}
