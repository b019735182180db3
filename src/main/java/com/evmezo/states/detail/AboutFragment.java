/*
 * Inflates the About tab and attaches an AboutClickListener to its promo image, so a tap swaps the
 * tab's content for the item list. The listener is made once per fragment and holds a reference
 * back to it.
 */
package com.evmezo.states.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evmezo.states.philippines.R;

public class AboutFragment extends InfoFragment {

    private View.OnClickListener aboutClick = new AboutClickListener(this);

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.view_tab_about, container, false);

        ImageView imageView = (ImageView) rootView.findViewById(R.id.promo);
        imageView.setOnClickListener(aboutClick);

        return rootView;
    }
}
