/*
 * Binds a list of SummaryItem rows to list row views and picks a layout for each row from the
 * item's view type. For each position, getView reads the type, inflates that type's layout when no
 * view is handed back, and stores the found child views in a holder set as the view's tag. When a
 * view is reused, it reads the holder back and refreshes every field the row shows. Row content
 * comes from fields on the item. Shared state comes from the PhilippinesStateData passed at
 * construction, from the static tab and fragments on MainActivity, and from the loader, formatter
 * and ruler database passed to setHandlers.
 */
package com.evmezo.states.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Debug;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmezo.states.Activities.MainActivity;
import com.evmezo.states.formatting.BitmapLoader;
import com.evmezo.states.formatting.TextFormatter;
import com.evmezo.states.philippines.R;
import com.evmezo.states.quiz.Country;
import com.evmezo.states.quiz.CountryRecord;
import com.evmezo.states.quiz.PhilippinesStateData;
import com.evmezo.states.quiz.QuizOptions;
import com.evmezo.states.quiz.RulerDatabase;
import com.evmezo.states.rows.ActionItem;
import com.evmezo.states.rows.InfoViewType;
import com.evmezo.states.rows.Item;
import com.evmezo.states.rows.PromoItem;
import com.evmezo.states.rows.SummaryItem;
import com.evmezo.states.rows.TextItem;
import com.evmezo.states.stats.Size;
import com.evmezo.states.stats.StatsItemView;
import com.evmezo.states.stats.StatsLabels;

import java.util.ArrayList;

/**
 * ArrayAdapter is used here as a raw type, so getItem returns Object and each branch casts it to
 * SummaryItem. Any other element type in the list fails with a ClassCastException.
 */
public class StateAdapter extends ArrayAdapter implements QuizOptions, StatsLabels, Item {

    /**
     * Stays null until setHandlers runs. Ruler detail rows and separators that carry a Country
     * payload read from it.
     */
    RulerDatabase rulerDatabase;

    /**
     * Shared app state read on every bind: the debug flag, the per-country index arrays, layout
     * ids, title strings and unlock flags.
     */
    PhilippinesStateData settings;
    /**
     * Copied from settings.statsView once in the constructor, so a later change to that field does
     * not reach this adapter.
     */
    StatsItemView dataSource;
    /**
     * Stays null until setHandlers runs. Most branches of getView load images through it, so
     * setHandlers has to be called before the list draws those rows.
     */
    BitmapLoader imageLoader;
    TextFormatter textFormatter;
    /**
     * Written only when settings.debug is on. It holds the last free native heap reading in bytes.
     */
    long nativeHeapFree;

    /**
     * Passes 0 as the layout resource to ArrayAdapter, because getView inflates every row itself
     * and never falls back to the superclass view.
     */
    public StateAdapter(Context context, ArrayList items, PhilippinesStateData settings) {
        super(context, 0, items);
        this.settings = settings;
        this.dataSource = this.settings.statsView;

    }

    /**
     * Supplies the collaborators that getView dereferences. They are not set in the constructor,
     * so calling this method must come between construction and the first draw.
     */
    public void setHandlers(RulerDatabase rulerDatabase, BitmapLoader imageLoader, TextFormatter textFormatter) {
        this.rulerDatabase = rulerDatabase;
        this.imageLoader = imageLoader;
        this.textFormatter = textFormatter;
    }


    /**
     * The list uses this value to pick which recycled views it may pass back to getView for the
     * position. Each row type therefore only ever receives a view inflated for that same type.
     */
    @Override
    public int getItemViewType(int position) {
        // Get your item.
        SummaryItem item = (SummaryItem) this.getItem(position);

        return item.getViewType();
    }

    /**
     * Every view type returned by getItemViewType has to be an InfoViewType ordinal below
     * MAX_INFO_SUMMARY_VIEW_TYPE_ENUMS. The list requires types in the range 0 to count minus 1.
     */
    @Override
    public int getViewTypeCount() {
        return InfoViewType.MAX_INFO_SUMMARY_VIEW_TYPE_ENUMS.ordinal();
    }


    /**
     * Branches on the row's view type. Each branch inflates its layout and builds its holder only
     * when convertView is null, then rebinds from the item. The rebind has to reset everything,
     * visibility included, because a reused view still shows the previous row's state.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Log free native heap per row while debugging
        if (settings.debug) {
            // Logs the position and the free native heap in KB. For example, 5,242,880 free bytes
            // divided by 1024 logs as 5120KB.
            nativeHeapFree = Debug.getNativeHeapFreeSize();
            Log.v("--FCAS--", String.valueOf(position) + " -- " + String.valueOf(nativeHeapFree / 1024) + "KB");
        }

        // Read once here so that the same value picks both the layout to inflate and the fields to
        // bind.
        int itemViewType = getItemViewType(position);
        if (itemViewType == InfoViewType.ITEMS.ordinal()) {
            ItemHolder itemHolder;
            SummaryItem si = (SummaryItem) this.getItem(position);
            ActionItem item = si.action;
            // First use of this row type. Looking up children by id is done only once per inflated
            // view, and the holder is kept in the tag for reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext())
                        .inflate(R.layout.row_item, null);
                itemHolder = new ItemHolder();

                itemHolder.text = (TextView) convertView.findViewById(R.id.row_item__text);
                itemHolder.icon = (ImageView) convertView.findViewById(R.id.row_item__icon);
                itemHolder.loadingText = (TextView) convertView.findViewById(R.id.row_item__loading);
                itemHolder.segueIcon = (ImageView) convertView.findViewById(R.id.row_item__segue);
                convertView.setTag(itemHolder);
            }
            else {
                // This cast holds because the list only recycles views of the same type, and each
                // type stores exactly one holder class.
                itemHolder = (ItemHolder) convertView.getTag();
            }
            itemHolder.text.setText(item.label);
            // With a listener, the arrow is shown and wired. Without one, it is hidden so a reused
            // row does not keep another item's arrow.
            if (item.hasListener()) {
                itemHolder.segueIcon.setVisibility(View.VISIBLE);
                imageLoader.loadBitmap(R.drawable.arrow_right_white, itemHolder.segueIcon, Country.NONE);
                itemHolder.segueIcon.setOnClickListener(item.listener);
                // Tagging the arrow with its ActionItem lets the shared listener find out which
                // item was tapped.
                itemHolder.segueIcon.setTag(item);
            }
            else {
                itemHolder.segueIcon.setVisibility(View.INVISIBLE);
            }
            // The loading text and icon are hidden on every bind, whatever their state was when
            // the view was reused.
            itemHolder.loadingText.setVisibility(View.INVISIBLE);
            itemHolder.icon.setVisibility(View.INVISIBLE);
        }
        else if (itemViewType == InfoViewType.CYCLER.ordinal()) {
            CyclerHolder cyclerHolder;
            SummaryItem si = (SummaryItem) this.getItem(position);
            int flagId = si.imageRes;

            if (convertView == null) {
                convertView = LayoutInflater.from(getContext())
                        .inflate(R.layout.row_cycler, null);
                cyclerHolder = new CyclerHolder();

                cyclerHolder.nameText = (TextView) convertView.findViewById(R.id.navTextSelectedName);
                cyclerHolder.flagIcon = (ImageView) convertView.findViewById(R.id.navImageSelectedCountryFlag1);
                cyclerHolder.previousIcon = (ImageView) convertView.findViewById(R.id.navImagePrevious);
                cyclerHolder.nextIcon = (ImageView) convertView.findViewById(R.id.navImageNext);

                // Click listeners are bound only at inflation, using the tab current at that
                // moment. A reused view keeps the listeners of the tab it was created under. A tab
                // other than Map, Flag or COA leaves the controls without listeners.
                if (MainActivity.currentTab.equals("Map")) {
                    cyclerHolder.flagIcon.setVisibility(View.VISIBLE);
                    cyclerHolder.previousIcon.setOnClickListener(MainActivity.mapFragment.previousListener);
                    cyclerHolder.nextIcon.setOnClickListener(MainActivity.mapFragment.nextListener);
                    cyclerHolder.nameText.setOnClickListener(MainActivity.mapFragment.selectListener);
                }
                else if (MainActivity.currentTab.equals("Flag")) {
                    cyclerHolder.flagIcon.setVisibility(View.INVISIBLE);
                    cyclerHolder.previousIcon.setOnClickListener(MainActivity.flagFragment.previousListener);
                    cyclerHolder.nextIcon.setOnClickListener(MainActivity.flagFragment.nextListener);
                    cyclerHolder.flagIcon.setOnClickListener(MainActivity.flagFragment.selectListener);
                    cyclerHolder.nameText.setOnClickListener(MainActivity.flagFragment.selectListener);
                }
                else if (MainActivity.currentTab.equals("COA")) {
                    cyclerHolder.flagIcon.setVisibility(View.VISIBLE);
                    cyclerHolder.previousIcon.setOnClickListener(MainActivity.coaFragment.previousListener);
                    cyclerHolder.nextIcon.setOnClickListener(MainActivity.coaFragment.nextListener);
                    cyclerHolder.flagIcon.setOnClickListener(MainActivity.coaFragment.selectListener);
                    cyclerHolder.nameText.setOnClickListener(MainActivity.coaFragment.selectListener);
                }
                convertView.setTag(cyclerHolder);
            }
            else {
                // No listeners are set on this path, so the handlers wired at inflation stay in
                // place.
                cyclerHolder = (CyclerHolder) convertView.getTag();
            }
            // Both lookups use the current country's ordinal. For example, with ordinal 2 and
            // indexes[2] equal to 5, questionIndexes[2][5] being -1 hides the flag, and any other
            // value shows it. This overrides the visibility set per tab at inflation.
            if (settings.questionIndexes[settings.country.ordinal()][settings.indexes[settings.country.ordinal()]] == -1) {
                cyclerHolder.flagIcon.setVisibility(View.INVISIBLE);
            }
            else {
                cyclerHolder.flagIcon.setVisibility(View.VISIBLE);
            }
            // Reads the same [country][indexes[country]] slot as questionIndexes. indexes must
            // index inside both arrays for the current country.
            cyclerHolder.nameText.setText(settings.questionTexts[settings.country.ordinal()][settings.indexes[settings.country.ordinal()]]);

        }
        else if (itemViewType == InfoViewType.FLAG.ordinal()) {
            ImageHolder imageHolder;
            SummaryItem si = (SummaryItem) this.getItem(position);
            // For image rows imageRes carries a drawable resource id, with -1 meaning no image.
            int flagId = si.imageRes;
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext())
                        .inflate(R.layout.row_flag, null);
                imageHolder = new ImageHolder();
                imageHolder.image = (ImageView) convertView.findViewById(R.id.row_flag_image);
                convertView.setTag(imageHolder);
            }
            else {
                imageHolder = (ImageHolder) convertView.getTag();
            }

            // Clearing the drawable for -1 keeps a reused view from showing the previous row's
            // flag.
            if (flagId == -1) {
                imageHolder.image.setImageDrawable(null);
            } else {
                imageLoader.loadBitmapWithSampling(flagId, imageHolder.image, Country.NONE, 1);
            }
        }
        else if ((itemViewType == InfoViewType.MAP.ordinal()) || (itemViewType == InfoViewType.MAP_LONG.ordinal())) {
            ImageHolder imageHolder;
            SummaryItem si = (SummaryItem) this.getItem(position);
            int mapId = si.imageRes;
            if (convertView == null) {
                // MAP and MAP_LONG inflate different layouts. Both must contain row_map_image,
                // because one ImageHolder lookup serves both.
                if (itemViewType == InfoViewType.MAP.ordinal()) {
                    convertView = LayoutInflater.from(getContext())
                        .inflate(R.layout.row_map, null);
                }
                else {
                    convertView = LayoutInflater.from(getContext())
                            .inflate(R.layout.row_map_long, null);
                }
                imageHolder = new ImageHolder();
                // The two map types still recycle separately, since getItemViewType keeps them
                // apart.
                imageHolder.image = (ImageView) convertView.findViewById(R.id.row_map_image);
                convertView.setTag(imageHolder);
            }
            else {
                imageHolder = (ImageHolder) convertView.getTag();
            }
            if (mapId == -1) {
                imageHolder.image.setImageDrawable(null);
            }
            else {
                imageLoader.loadBitmap(mapId, imageHolder.image, Country.NONE);
            }
        }
        else if (itemViewType == InfoViewType.IMAGE.ordinal()) {
            ImageHolder imageHolder;
            SummaryItem si = (SummaryItem) this.getItem(position);
            int imageId = si.imageRes;
            if (convertView == null) {
                // The layout id comes from settings, so it has to contain a view with the id
                // row_promo__icon.
                convertView = LayoutInflater.from(getContext())
                        .inflate(settings.rowPromoLayout, null);
                imageHolder = new ImageHolder();
                imageHolder.image = (ImageView) convertView.findViewById(R.id.row_promo__icon);
                convertView.setTag(imageHolder);
            }
            else {
                imageHolder = (ImageHolder) convertView.getTag();
            }
            // Unlike flag and map rows, there is no -1 check here, and imageRes is always passed
            // to the loader.
            imageLoader.loadBitmap(imageId, imageHolder.image, Country.NONE);
        }
        else if (itemViewType == InfoViewType.PROMO.ordinal()) {
            PromoHolder promoHolder;
            SummaryItem si = (SummaryItem) this.getItem(position);
            PromoItem promo = si.promo;
            if (convertView == null) {

                convertView = LayoutInflater.from(getContext())
                        .inflate(R.layout.row_promo, null);
                promoHolder = new PromoHolder();
                promoHolder.name = (TextView) convertView.findViewById(R.id.row_promo__name);
                promoHolder.description = (TextView) convertView.findViewById(R.id.row_promo__desc);
                promoHolder.cost = (TextView) convertView.findViewById(R.id.row_promo__cost);
                promoHolder.icon = (ImageView) convertView.findViewById(R.id.row_promo__icon);
                convertView.setTag(promoHolder);

            }
            else {
                promoHolder = (PromoHolder) convertView.getTag();
            }
            // Rewritten on every bind so the holder always reflects the promo now shown in the
            // view.
            promoHolder.promoIndex = promo.index;
            // The whole row is the click target, and its listener is replaced on every bind along
            // with the rest of the content.
            convertView.setOnClickListener(promo.clickListener);
            promoHolder.name.setText(promo.title);
            promoHolder.description.setText(promo.subtitle);
            // Both branches set the text, the typeface and the color. Otherwise a reused view
            // would keep the styling of the previous promo.
            if (promo.enabled) {
                promoHolder.cost.setText("$");
                promoHolder.cost.setTypeface(Typeface.DEFAULT);
                promoHolder.cost.setTextColor(Color.BLUE);

            }
            else  {
                promoHolder.cost.setText("Free");
                promoHolder.cost.setTypeface(Typeface.DEFAULT_BOLD);
                promoHolder.cost.setTextColor(Color.rgb(0, 160, 0));
            }

            // An iconRes of -1 falls back to the default promo icon.
            if (promo.iconRes == -1) {
                // Uses the default promo icon in place of the -1 marker.
                imageLoader.loadBitmap(R.drawable.promo_icon, promoHolder.icon, Country.NONE);
            }
            else {
                imageLoader.loadBitmap(promo.iconRes, promoHolder.icon, Country.NONE);
            }
            // The match is case-sensitive. A title containing DEVELOPER or ANDROID gets the blue
            // background and a hidden cost, and every other title gets the cream background with
            // the cost visible.
            if (promo.title.contains("DEVELOPER") || promo.title.contains("ANDROID")) {
                convertView.setBackgroundResource(R.drawable.gb_blue);
                promoHolder.cost.setVisibility(View.INVISIBLE);
            }
            else {
                promoHolder.cost.setVisibility(View.VISIBLE);
                convertView.setBackgroundResource(R.drawable.gb_cream);

            }
        }
        else if (itemViewType == InfoViewType.GAMEDETAILS.ordinal()) {
            View rowView;
            RulerInfoHolder rulerInfoHolder;
            SummaryItem si = (SummaryItem) this.getItem(position);
            CountryRecord detail = si.detail;
            if (convertView == null) {
                // The layout is chosen when the view is inflated, from the unlock flag of
                // secondCountry. Both layouts must provide every id looked up below, and a reused
                // view keeps the layout it was inflated with.
                if (settings.countryUnlocked[settings.secondCountry.ordinal()]) {
                    rowView = LayoutInflater.from(getContext()).inflate(R.layout.row_info_ruler_waux, null);

                }
                else {
                    rowView = LayoutInflater.from(getContext()).inflate(R.layout.row_info_ruler, null);
                }
                rulerInfoHolder = new RulerInfoHolder();
                rulerInfoHolder.name = (TextView) rowView.findViewById(R.id.row_ruler_infoA__name);
                rulerInfoHolder.reign = (TextView) rowView.findViewById(R.id.row_ruler_infoA__reign);
                rulerInfoHolder.reignLabel = (TextView) rowView.findViewById(R.id.row_ruler_infoA__reignLabel);
                rulerInfoHolder.born = (TextView) rowView.findViewById(R.id.row_ruler_infoA__born);
                rulerInfoHolder.died = (TextView) rowView.findViewById(R.id.row_ruler_infoA__died);
                rulerInfoHolder.from = (TextView) rowView.findViewById(R.id.row_ruler_infoA__from);
                rulerInfoHolder.till = (TextView) rowView.findViewById(R.id.row_ruler_infoA__till);
                rulerInfoHolder.portrait = (ImageView) rowView.findViewById(R.id.row_ruler_infoA__potrait);
                rulerInfoHolder.details = (ImageView) rowView.findViewById(R.id.row_ruler_infoA__details);
                rulerInfoHolder.aux1 = (TextView) rowView.findViewById(R.id.row_ruler_infoA__aux1);
                rulerInfoHolder.aux2 = (TextView) rowView.findViewById(R.id.row_ruler_infoA__aux2);
                // The holder is stored on rowView, which then becomes convertView, so a later
                // reuse reads the same tag.
                rowView.setTag(rulerInfoHolder);
                convertView = rowView;

            } else {
                rowView = convertView;
                rulerInfoHolder = (RulerInfoHolder) rowView.getTag();
            }
            rulerInfoHolder.reignLabel.setText(this.settings.subtitle);
            rulerInfoHolder.aux1.setText(detail.shortName);
            rulerInfoHolder.aux2.setText(detail.longName);
            if (detail.longName.equals("")) {
            }
            // The details icon is hidden on every bind for ruler detail rows.
            rulerInfoHolder.details.setVisibility(View.INVISIBLE);
            rulerInfoHolder.name.setText(detail.name.toString());
            // Reign is shown only when the database has a key for this ruler count. For example,
            // order 3 renders as "3" + ordinalSuffix(3) + title.
            if (rulerDatabase.isDuplicate(rulerDatabase.getRuler(detail.rulerCount))) {
                rulerInfoHolder.reign.setVisibility(View.VISIBLE);
                rulerInfoHolder.reign.setText(String.valueOf(detail.order) + textFormatter.ordinalSuffix(detail.order) + settings.title);
            } else {
                rulerInfoHolder.reign.setVisibility(View.INVISIBLE);
            }
            rulerInfoHolder.born.setText(detail.birthDate.toString());
            // An unknown death date shows as present, and the end date below is handled the same
            // way.
            if (detail.deathDate.isUnknown()) {
                rulerInfoHolder.died.setText("present");
            }
            else {
                rulerInfoHolder.died.setText(detail.deathDate.toString());
            }
            rulerInfoHolder.from.setText(detail.startDate.toString());

            if (detail.endDate.isUnknown()) {
                rulerInfoHolder.till.setText("present");
            }
            else {
                rulerInfoHolder.till.setText(detail.endDate.toString());
            }
            // getAnswer gives a drawable id, or -1, for the ruler count. On -1 the portrait falls
            // back to the gb_green drawable, so a reused view never keeps another ruler's
            // portrait.
            int flagId = rulerDatabase.getAnswer(detail.rulerCount);
            if (flagId != -1) {
                imageLoader.loadBitmap(flagId, rulerInfoHolder.portrait, Country.NONE);
            } else {
                imageLoader.loadBitmap(R.drawable.gb_green, rulerInfoHolder.portrait, Country.NONE);
            }
        }
        else if (itemViewType == InfoViewType.INFO.ordinal()) {
            StateInfoHolder infoHolder;
            SummaryItem si = (SummaryItem) this.getItem(position);
            String freeText = si.freeText;
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext())
                        .inflate(R.layout.row_state_info, null);
                infoHolder = new StateInfoHolder();

                infoHolder.field = (TextView) convertView.findViewById(R.id.row_state_info__field);
                infoHolder.value = (TextView) convertView.findViewById(R.id.row_state_info__value);
                convertView.setTag(infoHolder);

            }
            else {
                infoHolder = (StateInfoHolder) convertView.getTag();
            }
            // "field:value" pairs
            String[] parts = freeText.split(":");
            // Splits on every colon, so "Area:120" gives field "Area" and value "120", while
            // "Time:10:30" keeps only "10" as the value. Trailing empty parts are dropped, so
            // "Area:" has length 1, and the value is then cleared.
            infoHolder.field.setText(parts[0]);
            if (parts.length > 1) {
                infoHolder.value.setText(parts[1]);
            } else {
                infoHolder.value.setText("");
            }

        } else if (itemViewType == InfoViewType.SEPARATOR.ordinal()) {
            SeparatorHolder separatorHolder;
            TextItem ti = ((SummaryItem) this.getItem(position)).payload;
            if (convertView == null) {

                // Both size branches inflate the separator layout, so the text size set on each
                // bind is what changes the look.
                if (ti.textSize == Size.SMALL) {
                    convertView = LayoutInflater.from(getContext())
                            .inflate(R.layout.separator, null);
                }
                else {
                    convertView = LayoutInflater.from(getContext())
                            .inflate(R.layout.separator, null);
                }
                separatorHolder = new SeparatorHolder();

                separatorHolder.name = (TextView) convertView.findViewById(R.id.separator__name);
                separatorHolder.image = (ImageView) convertView.findViewById(R.id.separator__image);
                convertView.setTag(separatorHolder);

            }
            else {
                separatorHolder = (SeparatorHolder) convertView.getTag();
            }

            // The background, text, color, size in dip and gravity are all reapplied from the
            // TextItem on every bind.
            convertView.setBackgroundColor(ti.backgroundColor);

            separatorHolder.name.setText(ti.text);
            separatorHolder.name.setTextColor(ti.textColor);
            separatorHolder.name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ti.getTextSize());
            separatorHolder.name.setGravity(ti.gravity);

            // A non-null payload is cast to Country, and that country's flag is loaded. With no
            // payload the image is hidden.
            if (ti.payload != null) {
                int flagId = rulerDatabase.getFlag((Country) ti.payload);
                imageLoader.loadBitmap(flagId, separatorHolder.image, (Country) ti.payload);
                // The image is set visible again in case this reused view had hidden it for a row
                // without a payload.
                separatorHolder.image.setVisibility(View.VISIBLE);
            }
            else {
                separatorHolder.image.setVisibility(View.INVISIBLE);
            }
        }
        else if (itemViewType == InfoViewType.AD_FILLER.ordinal()) {
            // The filler layout has nothing to bind, so it is inflated once and then reused as it
            // is.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.ad_filler, null);
            }

        }
        else if (itemViewType == InfoViewType.LITEROW.ordinal()) {
            LiteHolder liteHolder;
            SummaryItem si = (SummaryItem) this.getItem(position);
            String rowText = si.rowText;

            if (convertView == null) {
                convertView = LayoutInflater.from(getContext())
                        .inflate(R.layout.row_lite, null);
                liteHolder = new LiteHolder();

                liteHolder.stat = (TextView) convertView.findViewById(R.id.row_lite__stat);
                liteHolder.segueIcon = (ImageView) convertView.findViewById(R.id.row_lite__details_segue);
                convertView.setTag(liteHolder);
            }
            else {
                liteHolder = (LiteHolder) convertView.getTag();
            }
            // String.valueOf turns a null rowText into the text null. The segue icon is hidden on
            // every bind.
            liteHolder.stat.setText(String.valueOf(rowText));
            liteHolder.segueIcon.setVisibility(View.INVISIBLE);
        }
        else if (itemViewType == InfoViewType.LITEVIEW.ordinal()) {

            // The layout id comes from settings, and the inflated view is returned without any
            // binding.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext())
                        .inflate(settings.viewPromoLayout, null);
            }
        }
        else if (itemViewType == InfoViewType.FREETEXT.ordinal()) {
            FreeTextHolder textHolder;
            SummaryItem si = (SummaryItem) this.getItem(position);
            String text = si.freeText;
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext())
                        .inflate(R.layout.row_freetext, null);
                textHolder = new FreeTextHolder();

                textHolder.text = (TextView) convertView.findViewById(R.id.row_freetext__text);
                convertView.setTag(textHolder);
            }
            else {
                textHolder = (FreeTextHolder) convertView.getTag();
            }
            // As with lite rows, a null freeText shows as the text null.
            textHolder.text.setText(String.valueOf(text));

        }

        // A view type that none of the branches matches returns convertView exactly as received.
        return convertView;
    }

}
