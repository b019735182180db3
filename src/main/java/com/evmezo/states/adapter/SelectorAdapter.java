/*
 * Builds the rows of a selector list that shows either region entries (a flag and a region name)
 * or entries under the game's current country (a name plus an image chosen by the active tab).
 * getView reads the SelectorRow at each position and takes the row text from PhilippinesStateData.
 * It reuses recycled views through a TitleHolder and loads images through BitmapLoader. setup must
 * run before the list draws any row, because getView uses both fields directly. Which image a
 * country-entry row shows depends on the static MainActivity.currentTab.
 */
package com.evmezo.states.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmezo.states.Activities.MainActivity;
import com.evmezo.states.formatting.BitmapLoader;
import com.evmezo.states.philippines.R;
import com.evmezo.states.quiz.Country;
import com.evmezo.states.quiz.PhilippinesStateData;
import com.evmezo.states.quiz.QuizOptions;
import com.evmezo.states.rows.SelectorRow;
import com.evmezo.states.rows.SelectorType;
import com.evmezo.states.rows.Typed;
import com.evmezo.states.stats.StatsLabels;

import java.util.ArrayList;

// adapter for the country and state selector rows
public class SelectorAdapter extends ArrayAdapter implements QuizOptions, StatsLabels, Typed {
    /**
     * Source of row texts and image ids, indexed as [game.country ordinal][row selectorIndex];
     * assigned only by setup.
     */
    PhilippinesStateData game;
    BitmapLoader imageLoader;

    //---------------------------------------------------------------------------------------------
    public SelectorAdapter(Context context, ArrayList data) {
        super(context, 0, data);
    }

    public void setup(PhilippinesStateData gameData, BitmapLoader imageUtil) {
        game = gameData;
        imageLoader = imageUtil;
    }

    /**
     * Each row reports its own type index, so the list recycles views only between rows of the
     * same kind.
     */
    @Override
    public int getItemViewType(int position) {
        SelectorRow row = (SelectorRow) getItem(position);
        return row.getTypeIndex();
    }

    /**
     * The sentinel's ordinal equals the number of SelectorType constants declared before it, so
     * every row's type index must stay below it.
     */
    @Override
    public int getViewTypeCount() {
        return SelectorType.MAX_SELECTOR_VIEW_TYPE_ENUMS.ordinal();
    }

    //---------------------------------------------------------------------------------------------
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        Country country = Country.NONE;
        // The currently selected country is the first index into the per-country tables; j stays
        // -1 for region rows and is only used on entry rows.
        int i = game.country.ordinal();
        int j = -1;
        String title = "";

        if (type == SelectorType.COUNTRY.ordinal()) {
            country = ((SelectorRow) getItem(position)).rowItem;
            // Region rows take their title from regionNames at the country's ordinal.
            title = regionNames[country.ordinal()];
        } else if (type == SelectorType.STATE.ordinal()) {
            j = ((SelectorRow) getItem(position)).selectorIndex;
            title = game.questionTexts[i][j];
        }
        TitleHolder holder;

        // initialize the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_selector, null);
            holder = new TitleHolder();

            holder.title = (TextView) convertView.findViewById(R.id.row_selector__name);
            holder.subtitle = (TextView) convertView.findViewById(R.id.row_selector__reign);
            holder.icon = (ImageView) convertView.findViewById(R.id.row_selector__flag);

            // Storing the holder as the view's tag lets recycled views skip the findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (TitleHolder) convertView.getTag();
        }

        // set up the row fields
        if (type == SelectorType.COUNTRY.ordinal()) {
            // The MAX_COUNTRIES row has its own flag drawable because its ordinal is not used to
            // index flagIcons.
            if (country == Country.MAX_COUNTRIES) {
                imageLoader.loadBitmap(R.drawable.flag_all, holder.icon, Country.NONE);
            } else {
                imageLoader.loadBitmap(flagIcons[country.ordinal()], holder.icon, Country.NONE);
            }
            // Both views carry the row's Country as a tag, so whoever handles a click can tell
            // which row was tapped.
            holder.title.setTag(country);
            holder.subtitle.setVisibility(View.INVISIBLE);
            holder.icon.setTag(country);
        } else if (type == SelectorType.STATE.ordinal()) {
            // On the "Map" and "Flag" tabs the image id comes from questionIndexes, and on "COA"
            // it comes from answerIds. A -1 id hides the icon, and any other id is loaded with a
            // sampling factor of 2. On every other tab the icon is left as the recycled view had
            // it.
            if ((!MainActivity.currentTab.equals("Map")) && (!MainActivity.currentTab.equals("Flag"))) {
                if (MainActivity.currentTab.equals("COA")) {
                    if (game.answerIds[i][j] == -1)
                        holder.icon.setVisibility(View.INVISIBLE);
                    else {
                        holder.icon.setVisibility(View.VISIBLE);
                        imageLoader.loadBitmapWithSampling(game.answerIds[i][j], holder.icon, Country.NONE, 2);
                    }
                }
            } else {
                if (game.questionIndexes[i][j] == -1)
                    holder.icon.setVisibility(View.INVISIBLE);
                else {
                    holder.icon.setVisibility(View.VISIBLE);
                    imageLoader.loadBitmapWithSampling(game.questionIndexes[i][j], holder.icon, Country.NONE, 2);
                }
            }
            // On entry rows the tags hold j instead of a Country.
            holder.title.setTag(j);
            holder.subtitle.setVisibility(View.INVISIBLE);
            holder.icon.setTag(j);
        }

        // Listeners are set again on every bind, because a recycled view still holds the previous
        // row's listener.
        holder.icon.setOnClickListener(((SelectorRow) getItem(position)).clickListener);
        holder.title.setOnClickListener(((SelectorRow) getItem(position)).clickListener);

        holder.title.setText(title);

        return convertView;
    }
}
