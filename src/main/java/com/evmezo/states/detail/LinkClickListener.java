package com.evmezo.states.detail;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evmezo.states.Activities.MainActivity;
import com.evmezo.states.adapter.PromoHolder;

class LinkClickListener implements View.OnClickListener {
    final TabListFragment host;
    LinkClickListener(TabListFragment tabListFragment) {
        host = tabListFragment;
    }
    @Override
    public void onClick(View v) {
        // The clicked view's tag must be a PromoHolder; its promoIndex is used as an index into the
        // engine's promos array.
        int promoIndex = ((PromoHolder) v.getTag()).promoIndex;
        String url = MainActivity.gameEngine.promos[promoIndex].url;

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        host.startActivity(intent);
    }
}
