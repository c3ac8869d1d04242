/*
 * Bridges a view tap to BannerClickHandler, passing the banner data stored on the view's
 * banner_model_data tag.
 */
package app.blog;

import android.view.View;

import com.master.pro.mvvm.response.MonsterBannerData;
import com.monster.magic.box.R;

public final class BannerClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        Object tag = view.getTag(R.id.banner_model_data);

        // Views without banner data are ignored.
        if (tag instanceof MonsterBannerData) {
            BannerClickHandler.handleBannerClick(view.getContext(),
                    (MonsterBannerData) tag);
        }
    }
}
