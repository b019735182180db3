/*
 * Turns each ListRow in the adapter's list into a row view for the quiz screen. getView reads the
 * row's view type and runs one branch per RowViewType. Each branch inflates its layout on first
 * use and caches the child views in a holder stored in the view's tag. On every bind it refreshes
 * text, images, colours and visibility from the row item and from the shared PhilippinesStateData
 * and MainActivity.gameState, where currentState (QUESTION, ANSWER or READ) decides most of what
 * is shown. Click listeners come from the row items, and view tags tell them which key, slot or
 * side was tapped, so setImageHelpers must run before any row that loads images is bound.
 */
package com.evmezo.states.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Debug;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmezo.states.Activities.MainActivity;
import com.evmezo.states.formatting.BitmapLoader;
import com.evmezo.states.formatting.TextFormatter;
import com.evmezo.states.philippines.R;
import com.evmezo.states.quiz.Country;
import com.evmezo.states.quiz.GameState;
import com.evmezo.states.quiz.PhilippinesStateData;
import com.evmezo.states.quiz.QuizOptions;
import com.evmezo.states.quiz.QuestionFormat;
import com.evmezo.states.quiz.QuestionSize;
import com.evmezo.states.quiz.TriviaType;
import com.evmezo.states.quiz.Difficulty;
import com.evmezo.states.quiz2.Question2;
import com.evmezo.states.rows.ChoiceItem;
import com.evmezo.states.rows.GameStartRow;
import com.evmezo.states.rows.GenericRow;
import com.evmezo.states.rows.ItemList;
import com.evmezo.states.rows.KeyPadKey;
import com.evmezo.states.rows.KeyboardMode;
import com.evmezo.states.rows.ListRow;
import com.evmezo.states.rows.OptionItem;
import com.evmezo.states.rows.RowViewType;
import com.evmezo.states.rows.SettingItem;
import com.evmezo.states.rows.StatisticsRow;
import com.evmezo.states.rows.StatusRow;
import com.evmezo.states.rows.TextItem;

import java.util.ArrayList;

/**
 * Every item in the backing list must be a ListRow, because both getItemViewType and getView cast
 * to it. The difficultyNames and categoryNames arrays used by the game-start branch are not
 * declared in this class and are reached through the implemented QuizOptions interface.
 */
public class QuizAdapter extends ArrayAdapter
		implements QuizOptions {

	/**
	 * Stays null until setImageHelpers is called. Many branches dereference it while binding, and
	 * the status branch uses it as soon as its layout is inflated, so a row bound before that call
	 * fails.
	 */
	BitmapLoader imageLoader;
	/**
	 * Written only when quizState.debug is set, holding the last native heap free-size sample in
	 * bytes, which the debug line in getView then shows in kilobytes.
	 */
	long nativeHeapFree;

	TextFormatter textFormatter;
	/**
	 * Shared quiz state, read on every bind and never written here, so a change to it shows only
	 * once the list binds its rows again.
	 */
	PhilippinesStateData quizState;

	/**
	 * Passes 0 as the resource id because getView inflates its own layout for each row type and
	 * never relies on ArrayAdapter's default text-view binding.
	 */
	public QuizAdapter(Context context, ArrayList items,
			PhilippinesStateData qs) {
		// The items list is handed to ArrayAdapter, so getItem(position) returns its entries in
		// the same order and the list's size sets the row count.
		super(context, 0, items);
		// Keeps the reference, so later changes to the state object are seen on the next bind
		// without building a new adapter.
		this.quizState = qs;
	}

	/**
	 * Must be called before the list first binds rows, since most branches of getView call
	 * imageLoader directly with no null check.
	 */
	public void setImageHelpers(BitmapLoader imageLoader, TextFormatter textFormatter) {
		this.imageLoader = imageLoader;
		this.textFormatter = textFormatter;
	}

	@Override
	public int getViewTypeCount() {
		// ListView requires every value returned by getItemViewType to fall in 0..count-1.
		return RowViewType.MAX_VIEW_ROW_TYPE_ENUMS.ordinal();
	}

	/**
	 * Defers to ArrayAdapter, which treats every row as enabled, so separators and status rows
	 * count as clickable to the ListView just like option rows.
	 */
	@Override
	public boolean isEnabled(int position) {
		return super.isEnabled(position);
	}

	/**
	 * The value returned is the row's own getViewType, which must be the ordinal of a RowViewType
	 * below MAX_VIEW_ROW_TYPE_ENUMS so that it fits the count reported above.
	 */
	@Override
	public int getItemViewType(int position) {
		// A non-ListRow item throws ClassCastException here, which also stops getView, since
		// getView calls this method first.
		final ListRow listRow = (ListRow) getItem(position);
		return listRow.getViewType();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// When debugging, each bind shows the position and the free native heap in KB; for example
		// 2,097,152 free bytes divided by 1024 shows "2048KB".
		if (quizState.debug) {
			nativeHeapFree = Debug.getNativeHeapFreeSize();
			MainActivity.textFormatter.showPair("--FCAS--", String.valueOf(position)
					+ " -- " + String.valueOf(nativeHeapFree / 1024L) + "KB");
		}
		
		// The type is computed once and compared against each RowViewType ordinal in turn; the
		// first match builds and returns the view.
		int type = getItemViewType(position);
		if (type == RowViewType.SEPARATOR.ordinal()) {
			final ListRow listRow = (ListRow) getItem(position);
			final TextItem textItem = listRow.textItem;
			IconTextHolder holder = null;

			// ListView only passes back a view made for the same view type, so the tag cast in the
			// else branch always meets the holder this branch created.
			if (convertView == null) {

				LayoutInflater inflater = LayoutInflater.from(getContext());
				convertView = inflater.inflate(R.layout.separator, null);
				holder = new IconTextHolder();
				holder.text = (TextView) convertView
						.findViewById(R.id.separator__name);
				holder.icon = (ImageView) convertView
						.findViewById(R.id.separator__image);
				convertView.setTag(holder);

			} else {
				holder = (IconTextHolder) convertView.getTag();
			}
			// Background, text, colour, size and gravity are all set on every bind because a
			// recycled separator still carries the previous row's values.
			convertView.setBackgroundColor(textItem.backgroundColor);
			holder.text.setText(textItem.text);
			holder.text.setTextColor(textItem.textColor);
			holder.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
					textItem.getTextSize());
			holder.text.setGravity(textItem.gravity);

			// The icon is shown when the text item carries any payload and hidden otherwise;
			// INVISIBLE keeps its space so the text does not shift.
			if (textItem.payload != null) {
				holder.icon.setVisibility(View.VISIBLE);
			} else {
				holder.icon.setVisibility(View.INVISIBLE);
			}

			return convertView;
		} else if (type == RowViewType.STATUS.ordinal()) {
			// The status row reads almost nothing from its StatusRow item; its content comes from
			// quizState and MainActivity.gameState.
			final ListRow listRow = (ListRow) getItem(position);
			final StatusRow statusRow = listRow.statusItem;
			ComplexHolder holder = null;
			if (convertView == null) {

				LayoutInflater inflater = LayoutInflater.from(getContext());

				convertView = inflater.inflate(R.layout.row_quiz_status, null);

				holder = new ComplexHolder();
				holder.first = (TextView) convertView
						.findViewById(R.id.row_quiz_status__Qno_text);
				holder.second = (TextView) convertView
						.findViewById(R.id.row_quiz_status__score_text);
				holder.icons[0] = (ImageView) convertView
						.findViewById(R.id.row_quiz_status__strike1);
				holder.icons[1] = (ImageView) convertView
						.findViewById(R.id.row_quiz_status__strike2);
				holder.icons[2] = (ImageView) convertView
						.findViewById(R.id.row_quiz_status__strike3);
				holder.icon = (ImageView) convertView
						.findViewById(R.id.row_quiz_status__nX);
				holder.third = (TextView) convertView
						.findViewById(R.id.row_quiz_status__timebar_text);
				// These views are the time bar and the seconds text; both are shown or hidden
				// together further down according to currentState.
				holder.fourth = (TextView) convertView
						.findViewById(R.id.row_quiz_status__time_text);

				// size the time bar from the remaining seconds
				imageLoader.resizeView(holder.third, quizState.speed,
						(MainActivity.gameState.secondsLeft * 80 / 10), -1);

				// The time bar was sized just above only at inflation, at secondsLeft times 8 with
				// integer arithmetic (10 seconds gives 80, 7 gives 56), so a recycled status view
				// keeps the first size while the seconds text is refreshed on each bind.
				convertView.setTag(holder);

			} else {
				holder = (ComplexHolder) convertView.getTag();
			}

			// Outside the three-strikes trivia type all three strike icons are hidden; this branch
			// never sets them back to VISIBLE.
			if (quizState.triviaType != TriviaType.TRIVIATYPE_3STRIKES) {
				for (int i = 0; i < 3; i++) {
					holder.icons[i].setVisibility(View.INVISIBLE);
				}
			}
			// The nX icon follows statsHelper.finished on every bind, so it appears as soon as the
			// stats helper reports the game as finished.
			if (quizState.statsHelper.finished) {
				holder.icon.setVisibility(View.VISIBLE);
			} else {
				holder.icon.setVisibility(View.INVISIBLE);
			}
			// The question number is shown 1-based from questionsAsked, so 0 shows "Q#: 1".
			holder.first.setText("Q#: " + String.valueOf(MainActivity.gameState.questionsAsked + 1));
			// In ANSWER and READ both time views are hidden; QUESTION shows them again.
			if (quizState.currentState == GameState.QUESTION) {
				// Shows the remaining seconds with an "s" suffix, for example 12 shows "12s".
				holder.fourth.setText(String.valueOf(MainActivity.gameState.secondsLeft) + "s");
				holder.fourth.setVisibility(View.VISIBLE);
				holder.third.setVisibility(View.VISIBLE);
			} else if ((quizState.currentState == GameState.ANSWER)
					|| (quizState.currentState == GameState.READ)) {
				holder.fourth.setVisibility(View.INVISIBLE);
				holder.third.setVisibility(View.INVISIBLE);
			}
			if (quizState.currentState == GameState.ANSWER) {
				// In ANSWER the total is split into earlier score plus this round's gain. For
				// example, a total of 350 with a question score of 50 shows "Score: 300 + 50".
				holder.second.setText("Score: "
						+ String.valueOf((quizState.statsHelper.elapsed - quizState.question.score))
						+ " + " + String.valueOf(quizState.question.score));
			} else {
				// Outside ANSWER the score is shown as the single total from statsHelper.elapsed,
				// with no split.
				holder.second
						.setText("Score: " + String.valueOf(quizState.statsHelper.elapsed));
			}

			return convertView;
		} else if (type == RowViewType.QUESTION.ordinal()) {
			final ListRow listRow = (ListRow) getItem(position);
			// The Question2 row item supplies the prompt, the image and the click listener, while
			// quizState.question supplies format, flags and points.
			final Question2 question = listRow.question;
			PromoIconsHolder holder = null;
			if (convertView == null) {

				LayoutInflater inflater = LayoutInflater.from(getContext());
				// The layout is chosen only at inflation, checking secondaryAnswer before
				// mapAnswer; a recycled question view keeps the layout of the question it was
				// first made for, even if the current flags would pick another.
				if (quizState.question.secondaryAnswer) {
					convertView = inflater
							.inflate(R.layout.row_quiz_question_big, null);
				} else if (quizState.question.mapAnswer) {
					convertView = inflater.inflate(
							R.layout.row_quiz_question_tiny, null);
				} else {
					convertView = inflater.inflate(R.layout.row_quiz_question,
							null);
				}

				holder = new PromoIconsHolder();
				holder.name = (TextView) convertView
						.findViewById(R.id.row_quiz_question__text);
				holder.description = (TextView) convertView
						.findViewById(R.id.row_quiz_question__df);

				holder.icon1 = (ImageView) convertView
						.findViewById(R.id.row_quiz_question__skip);
				holder.icon2 = (ImageView) convertView
						.findViewById(R.id.row_quiz_question__submit);
				holder.icon3 = (ImageView) convertView
						.findViewById(R.id.row_quiz_question__image);

				convertView.setTag(holder);

			} else {
				holder = (PromoIconsHolder) convertView.getTag();
			}
			// Both buttons share question.clickListener; the Boolean tag lets the listener tell
			// skip (false) from submit (true).
			holder.icon1.setTag(Boolean.valueOf(false));
			holder.icon2.setTag(Boolean.valueOf(true));
			// Hidden by default on every bind, so the points label only reappears through the
			// QUESTION path below.
			holder.description.setVisibility(View.INVISIBLE);

			// set skip or Submit icon
			if (quizState.currentState == GameState.QUESTION) {
				// STANDARD questions get the skip button and every other format gets the submit
				// button, and only the visible one gets the listener.
				if (quizState.question.format == QuestionFormat.STANDARD) {

					holder.icon1.setOnClickListener(question.clickListener);
					holder.icon1.setVisibility(View.VISIBLE);
					holder.icon2.setVisibility(View.INVISIBLE);
				} else {

					holder.icon2.setOnClickListener(question.clickListener);
					holder.icon2.setVisibility(View.VISIBLE);
					holder.icon1.setVisibility(View.INVISIBLE);

				}

				// The points label shows question.points and is visible only while in
				// QUESTION.
				holder.description.setText("Pts "
						+ String.valueOf(quizState.question.points));
				holder.description.setVisibility(View.VISIBLE);
			} else {
				// Outside QUESTION the image is hidden along with both buttons, but the image
				// block below may show it again when imageChoices is set.
				holder.icon1.setVisibility(View.INVISIBLE);
				holder.icon2.setVisibility(View.INVISIBLE);
				holder.icon3.setVisibility(View.INVISIBLE);
			}

			// set image
			if (quizState.question.imageChoices) {
				// An answerImage of 0 means the question has no image; with showFlag the image
				// goes through the sampling loader with 3 as its last argument, otherwise through
				// the plain loader.
				if (question.answerImage == 0) {
					holder.icon3.setVisibility(View.INVISIBLE);
				} else {
					holder.icon3.setVisibility(View.VISIBLE);
					if (question.showFlag) {
						imageLoader.loadBitmapWithSampling(
								question.answerImage, holder.icon3, null, 3);
					} else {
						imageLoader.loadBitmap(question.answerImage,
								holder.icon3, null);
					}
				}

			} else {
				holder.icon3.setVisibility(View.INVISIBLE);
			}
			// The prompt is set last and on every bind, whatever the state.
			holder.name.setText(question.prompt);
			return convertView;
		} else if (type == RowViewType.SETTING.ordinal()) {
			final ListRow listRow = (ListRow) getItem(position);
			// Setting rows have a title, a subtitle and an optional icon, with their own click
			// listener.
			final SettingItem settingItem = listRow.settingItem;
			StatHolder holder = null;
			if (convertView == null) {

				LayoutInflater inflater = LayoutInflater.from(getContext());
				convertView = inflater.inflate(R.layout.row_quiz_setting, null);

				holder = new StatHolder();
				holder.label = (TextView) convertView
						.findViewById(R.id.row_quiz_setting__text);
				holder.value = (TextView) convertView
						.findViewById(R.id.row_quiz_setting__auxtext);
				holder.icon = (ImageView) convertView
						.findViewById(R.id.row_quiz_setting__image);

				convertView.setTag(holder);

			} else {
				holder = (StatHolder) convertView.getTag();
			}
			holder.value.setText(settingItem.subtitle);
			holder.label.setText(settingItem.title);
			// An iconRes of 0 means no icon; INVISIBLE keeps the label's position the same across
			// rows.
			if (settingItem.iconRes != 0) {
				holder.icon.setVisibility(View.VISIBLE);
				imageLoader.loadBitmap(settingItem.iconRes, holder.icon, null);
			} else {
				holder.icon.setVisibility(View.INVISIBLE);
			}
			// The listener is attached to the whole row, and the holder is stored again after its
			// position is updated so the listener can read which row was tapped.
			convertView.setOnClickListener(settingItem.clickListener);
			holder.position = position;
			convertView.setTag(holder);
			return convertView;
		} else if (type == RowViewType.OPTION.ordinal()) {
			final ListRow listRow = (ListRow) getItem(position);
			// Option rows are single answer choices; how they look depends on checked, enabled,
			// selected and selectedIndex together with currentState and the question format.
			final OptionItem optionItem = listRow.optionItem;
			RulerAuxHolder holder = null;
			if (convertView == null) {

				LayoutInflater inflater = LayoutInflater.from(getContext());
				// The big option layout is used for the two question sizes with big options and
				// the normal layout for all others, decided only at inflation.
				if ((quizState.questionSize != QuestionSize.SMALL_Q_BIG_OPTION)
						&& (quizState.questionSize != QuestionSize.TINY_Q_BIG_OPTION)) {
					convertView = inflater.inflate(R.layout.row_quiz_option,
							null);
				} else {
					convertView = inflater.inflate(R.layout.row_quiz_optionbig,
							null);
				}

				holder = new RulerAuxHolder();
				holder.name = (TextView) convertView
						.findViewById(R.id.row_quiz_option__text);
				holder.born = (TextView) convertView
						.findViewById(R.id.row_quiz_option__auxtext);
				holder.from = (TextView) convertView
						.findViewById(R.id.row_quiz_option__orderno);
				holder.portrait = (ImageView) convertView
						.findViewById(R.id.row_quiz_option__image);
				holder.details = (ImageView) convertView
						.findViewById(R.id.row_quiz_option__rightwrong);

				convertView.setTag(holder);

			} else {
				holder = (RulerAuxHolder) convertView.getTag();
			}

			// Checked options are dimmed to 20% alpha; others are shown at full alpha.
			if (optionItem.checked) {
				// Alpha is set back to 1 in the other branch because a recycled view may have been
				// dimmed for an earlier row.
				holder.born.setAlpha(0.2f);
				holder.name.setAlpha(0.2f);
				holder.portrait.setAlpha(0.2f);
			} else {
				holder.born.setAlpha(1f);
				holder.name.setAlpha(1f);
				holder.portrait.setAlpha(1f);
			}
			holder.born.setText(optionItem.subtitle);
			holder.name.setText(optionItem.title);

			// Both 0 and -1 mean the option has no image.
			if ((optionItem.imageRes != 0) && (optionItem.imageRes != -1)) {
				holder.portrait.setVisibility(View.VISIBLE);
				imageLoader.loadBitmap(optionItem.imageRes, holder.portrait,
						null);
			} else {
				holder.portrait.setVisibility(View.INVISIBLE);
			}

			// set text
			if ((quizState.difficulty == Difficulty.INSANE)
					&& (quizState.question.textChoices)
					&& (quizState.question.showFlag == false)) {
				// On INSANE difficulty with text choices and no flag, the title is both hidden and
				// cleared, so the option can only be told apart by its image.
				holder.name.setVisibility(View.INVISIBLE);
				holder.name.setText("");
			} else {
				holder.name.setVisibility(View.VISIBLE);
			}

			// set priority colors on answer
			if (quizState.currentState == GameState.ANSWER) {
				// In ANSWER only enabled options are painted blue; the order number is shown only
				// for ORDER questions, and the selection checks below may change that.
				if (optionItem.enabled) {
					convertView.setBackgroundResource(R.drawable.gb_blue);
				}
				if (quizState.question.format == QuestionFormat.ORDER) {
					holder.from.setVisibility(View.VISIBLE);
				} else {
					holder.from.setVisibility(View.INVISIBLE);
				}

				// set wrong/right icon
				if (optionItem.selected) {
					{
						// A selectedIndex other than -1 marks an ordered pick, shown 1-based. The
						// stored answer is read at the row's offset from roundBase: with roundBase
						// 3 at position 5, index 2 is read, and a selectedIndex of 2 is green when
						// selectedAnswers[2] is 1 and red otherwise.
						if (optionItem.selectedIndex != -1) {
							holder.details.setVisibility(View.INVISIBLE);
							holder.from.setVisibility(View.VISIBLE);
							if (((optionItem.selectedIndex) - 1) == quizState.selectedAnswers[position
									- quizState.roundBase]) {
								holder.from.setTextColor(Color.GREEN);
							} else {
								holder.from.setTextColor(Color.RED);
							}

							holder.from.setText(String
									.valueOf(optionItem.selectedIndex));
						} else {

							// A selected option without an order index shows the correct icon in
							// place of the number.
							holder.details.setVisibility(View.VISIBLE);
							imageLoader.loadBitmap(R.drawable.correct,
									holder.details, null);
							holder.from.setVisibility(View.INVISIBLE);

						}

					}
				} else {
					// An unselected option shows the wrong icon only when it is enabled; disabled
					// options show no mark.
					if (optionItem.enabled) {
						holder.details.setVisibility(View.VISIBLE);
						imageLoader.loadBitmap(R.drawable.wrong,
								holder.details, null);
					} else {
						holder.details.setVisibility(View.INVISIBLE);
					}
				}

			} else if (quizState.currentState == GameState.QUESTION) {
				// In QUESTION no right/wrong mark is shown, and each format paints enabled options
				// blue and others black; only ORDER also shows the selectedIndex number beside
				// enabled options.
				holder.details.setVisibility(View.INVISIBLE);
				if (quizState.question.format == QuestionFormat.MULTIPLE) {
					if (optionItem.enabled) {
						convertView.setBackgroundResource(R.drawable.gb_blue);
					} else {
						convertView.setBackgroundResource(R.drawable.gb_black);
					}
					holder.from.setVisibility(View.INVISIBLE);
				} else if (quizState.question.format == QuestionFormat.ORDER) {
					if (optionItem.enabled) {
						convertView.setBackgroundResource(R.drawable.gb_blue);
						holder.from.setVisibility(View.VISIBLE);
						holder.from.setText(String
								.valueOf(optionItem.selectedIndex));
					} else {
						convertView.setBackgroundResource(R.drawable.gb_black);
						holder.from.setVisibility(View.INVISIBLE);
					}
				} else {
					if (optionItem.enabled) {
						convertView.setBackgroundResource(R.drawable.gb_blue);
					} else {
						convertView.setBackgroundResource(R.drawable.gb_black);
					}
					holder.from.setVisibility(View.INVISIBLE);
				}
				// The option's listener is attached only in QUESTION; in other states the view
				// keeps whatever listener it was last given.
				convertView.setOnClickListener(optionItem.clickListener);
			} else {
				holder.details.setVisibility(View.INVISIBLE);
			}

			// Unlike the other branches, this one does not return here; it falls through to the
			// shared return at the end of getView.
			holder.position = position;

			convertView.setTag(holder);

		} else if (type == RowViewType.OPTION_N.ordinal()) {

			final ListRow listRow = (ListRow) getItem(position);
			// An OPTION_N row packs several choices into one view, with their items in
			// optionNList.items.
			final ItemList itemList = listRow.optionNList;
			SlotsHolder holder = null;
			if (convertView == null) {

				LayoutInflater inflater = LayoutInflater.from(getContext());

				// Map-choice questions get the big two-slot layout, decided only when the view is
				// first inflated.
				if (quizState.question.mapChoices) {
					convertView = inflater.inflate(
							R.layout.row_quiz_optionbigtwo, null);

				} else {
					convertView = inflater.inflate(R.layout.row_quiz_optiontwo,
							null);
				}

				holder = new SlotsHolder();

				holder.texts[0] = (TextView) convertView
						.findViewById(R.id.row_quiz_optiontwo__left_text);
				holder.leftIcons[0] = (ImageView) convertView
						.findViewById(R.id.row_quiz_optiontwo__left_image);
				holder.rightIcons[0] = (ImageView) convertView
						.findViewById(R.id.row_quiz_optiontwo__left_rightwrong);

				holder.texts[1] = (TextView) convertView
						.findViewById(R.id.row_quiz_optiontwo__right_text);
				holder.leftIcons[1] = (ImageView) convertView
						.findViewById(R.id.row_quiz_optiontwo__right_image);
				holder.rightIcons[1] = (ImageView) convertView
						.findViewById(R.id.row_quiz_optiontwo__right_rightwrong);

				convertView.setTag(holder);

			} else {
				holder = (SlotsHolder) convertView.getTag();
			}

			// Only slots 0 (left) and 1 (right) are filled in the holder above, so the row's items
			// array must have at most two entries.
			for (int i = 0; i < itemList.items.length; i++) {

				if (itemList.items[i].checked) {
					holder.texts[i].setAlpha(0.2f);
					holder.leftIcons[i].setAlpha(0.2f);
				} else {
					holder.texts[i].setAlpha(1f);
					holder.leftIcons[i].setAlpha(1f);
				}
				holder.texts[i].setText(itemList.items[i].title);

				if ((itemList.items[i].imageRes != 0)
						&& (itemList.items[i].imageRes != -1)) {
					holder.leftIcons[i].setVisibility(View.VISIBLE);

					imageLoader.loadBitmap(itemList.items[i].imageRes,
							holder.leftIcons[i], null);

				} else {
					holder.leftIcons[i].setVisibility(View.INVISIBLE);
				}

				if (quizState.currentState == GameState.ANSWER) {
					// In ANSWER a selected item shows the correct icon, an unselected enabled item
					// shows the wrong icon, and a disabled item shows neither.
					if (itemList.items[i].selected) {
						holder.rightIcons[i].setVisibility(View.VISIBLE);

						imageLoader.loadBitmap(R.drawable.correct,
								holder.rightIcons[i], null);

					} else if (itemList.items[i].enabled) {
						holder.rightIcons[i].setVisibility(View.VISIBLE);

						imageLoader.loadBitmap(R.drawable.wrong,
								holder.rightIcons[i], null);

					} else {
						holder.rightIcons[i].setVisibility(View.INVISIBLE);
					}
					// The slot backgrounds are painted only for formats other than ORDER and
					// MATCH; the slot layouts are looked up by id on every bind instead of being
					// cached in the holder.
					if ((quizState.question.format != QuestionFormat.ORDER)
							&& (quizState.question.format != QuestionFormat.MATCH)) {
						RelativeLayout slotLayout = null;
						if (i == 0) {
							slotLayout = (RelativeLayout) convertView
									.findViewById(R.id.row_quiz_match_optiontwo__left);

						} else {
							slotLayout = (RelativeLayout) convertView
									.findViewById(R.id.row_quiz_match_optiontwo__right);
						}
						if (itemList.items[i].enabled) {
							slotLayout.setBackgroundResource(R.drawable.gb_blue);
						} else {
							slotLayout.setBackgroundResource(R.drawable.gb_black);
						}
					}
				} else if (quizState.currentState == GameState.QUESTION) {
					// In QUESTION the right/wrong marks are hidden, and the slot background
					// follows enabled, just as in ANSWER.
					holder.rightIcons[i].setVisibility(View.INVISIBLE);

					// quiz option attributes
					if ((quizState.question.format != QuestionFormat.ORDER)
							&& (quizState.question.format != QuestionFormat.MATCH)) {
						RelativeLayout slotLayout = null;
						if (i == 0) {
							slotLayout = (RelativeLayout) convertView
									.findViewById(R.id.row_quiz_match_optiontwo__left);

						} else {
							slotLayout = (RelativeLayout) convertView
									.findViewById(R.id.row_quiz_match_optiontwo__right);
						}
						if (itemList.items[i].enabled) {
							slotLayout.setBackgroundResource(R.drawable.gb_blue);
						} else {
							slotLayout.setBackgroundResource(R.drawable.gb_black);
						}
					}
					// Each tag packs the slot index above the low 8 bits and the row position
					// below, so slot 1 at position 5 gives 256 + 5 = 261; the listener can split
					// them apart only while position stays below 256.
					holder.texts[i].setTag(Integer.valueOf((i << 8) + position));
					holder.texts[i].setOnClickListener(itemList.items[i].clickListener);
					holder.leftIcons[i].setTag(Integer.valueOf((i << 8) + position));
					holder.leftIcons[i].setOnClickListener(itemList.items[i].clickListener);
					holder.rightIcons[i].setTag(Integer.valueOf((i << 8) + position));
					holder.rightIcons[i].setOnClickListener(itemList.items[i].clickListener);

					if ((quizState.difficulty == Difficulty.INSANE)
							&& (quizState.question.textChoices)
							&& (quizState.question.showFlag == false)) {
						// The same INSANE rule as single options: the text is cleared and hidden
						// so only the image remains.
						holder.texts[i].setVisibility(View.INVISIBLE);
						holder.texts[i].setText("");
					} else {
						holder.texts[i].setVisibility(View.VISIBLE);
					}
				} else {
					// In states other than ANSWER and QUESTION only the right-hand marks are
					// hidden; text, image and background keep their last values.
					holder.rightIcons[i].setVisibility(View.INVISIBLE);
				}

			}

			convertView.setTag(holder);

			return convertView;
		} else if (type == RowViewType.MATCH.ordinal()) {

			final ListRow listRow = (ListRow) getItem(position);
			// A MATCH row pairs a left-hand name with a right-hand subtitle, and the user links
			// them through the shared matchItem.clickListener.
			final ChoiceItem matchItem = listRow.matchItem;
			RulerHolder holder = null;
			if (convertView == null) {

				LayoutInflater inflater = LayoutInflater.from(getContext());
				convertView = inflater.inflate(R.layout.row_quiz_match_option,
						null);

				holder = new RulerHolder();
				holder.name = (TextView) convertView
						.findViewById(R.id.row_quiz_match_option__text);
				holder.reign = (TextView) convertView
						.findViewById(R.id.row_quiz_match_option__auxtext);
				holder.reignLabel = (TextView) convertView
						.findViewById(R.id.row_quiz_match_option__orderno);
				holder.portrait = (ImageView) convertView
						.findViewById(R.id.row_quiz_match_option__image);
				holder.details = (ImageView) convertView
						.findViewById(R.id.row_quiz_match_option__rightwrong);

				convertView.setTag(holder);

			} else {
				holder = (RulerHolder) convertView.getTag();
			}

			holder.reign.setText(matchItem.subtitle);
			holder.name.setText(matchItem.title);

			// Only 0 counts as "no image" here, unlike the option branches, which also treat -1
			// that way.
			if (matchItem.imageRes != 0) {
				holder.portrait.setVisibility(View.VISIBLE);
				imageLoader.loadBitmap(matchItem.imageRes, holder.portrait,
						null);
			} else {
				holder.portrait.setVisibility(View.INVISIBLE);
			}
			// In ANSWER the order label is hidden and each row shows correct or wrong according to
			// matchItem.selected.
			if (quizState.currentState == GameState.ANSWER) {
				holder.reignLabel.setVisibility(View.INVISIBLE);
				holder.details.setVisibility(View.VISIBLE);
				if (matchItem.selected) {
					imageLoader.loadBitmap(R.drawable.correct,
							holder.details, null);
				} else {
					imageLoader.loadBitmap(R.drawable.wrong,
							holder.details, null);
				}
			} else if (quizState.currentState == GameState.QUESTION) {
				holder.details.setVisibility(View.INVISIBLE);

				// The left name turns blue once it has a selectedIndex, or when its offset from
				// roundBase equals roundLength; with roundBase 4 and roundLength 5, the row at
				// position 9 is blue even with no selection.
				if ((matchItem.selectedIndex != -1)
						|| (quizState.roundLength == (position - quizState.roundBase))) {
					holder.name
							.setBackgroundResource(R.drawable.gb_blue);
				} else {
					holder.name.setBackgroundResource(R.drawable.gb_black);
				}

				// A right-hand item already chosen as an answer turns red, others black. The loop
				// stops at the first hit and scans only answerCount entries.
				holder.reign.setBackgroundResource(R.drawable.gb_black);
				for (int i = 0; i < quizState.question.answerCount; i++) {
					if (quizState.selectedAnswers[i] == (position - quizState.roundBase)) {
						holder.reign.setBackgroundResource(R.drawable.gb_red);
						holder.portrait.bringToFront();
						break;
					}
				}
				holder.reignLabel.setVisibility(View.INVISIBLE);
				// The left name is tagged with the plain position, while the right side gets 32768
				// added below, so one listener can tell the two sides apart as long as positions
				// stay below 32768.
				holder.name.setTag(Integer.valueOf(position));
				holder.name.setOnClickListener(matchItem.clickListener);
				// right-hand items are tagged with 0x8000 added to the position
				holder.reign.setTag(Integer.valueOf(32768 + position));
				holder.reign.setOnClickListener(matchItem.clickListener);

			} else {
				holder.details.setVisibility(View.INVISIBLE);
			}

			// The holder's position is refreshed and stored again so the listener can recover the
			// row from the view.
			holder.position = position;
			convertView.setTag(holder);

			return convertView;

		} else if (type == RowViewType.STATISTICS_ROW.ordinal()) {

			final ListRow listRow = (ListRow) getItem(position);
			// A statistics row shows three values: an optional number, a text from the row's url
			// field, and its size.
			final StatisticsRow statisticsRow = listRow.statisticsRow;
			TripleTextHolder holder = null;
			if (convertView == null) {

				LayoutInflater inflater = LayoutInflater.from(getContext());
				convertView = inflater.inflate(R.layout.row_quiz_stat_item,
						null);

				holder = new TripleTextHolder();

				holder.primary = (TextView) convertView
						.findViewById(R.id.row_quiz_stat__rank);
				holder.secondary = (TextView) convertView
						.findViewById(R.id.row_quiz_stat__itemstr);

				holder.tertiary = (TextView) convertView
						.findViewById(R.id.row_quiz_stat__value);

				convertView.setTag(holder);

			} else {
				holder = (TripleTextHolder) convertView.getTag();
			}
			// A timestamp of -1 hides the first column; any other value is shown as its plain
			// decimal number.
			if (statisticsRow.timestamp == -1L) {
				holder.primary.setVisibility(View.INVISIBLE);
			} else {
				holder.primary.setText(String.valueOf(statisticsRow.timestamp));
				holder.primary.setVisibility(View.VISIBLE);
			}

			holder.secondary.setText(statisticsRow.url);
			holder.tertiary.setText(String.valueOf(statisticsRow.size));

			return convertView;

		} else if (type == RowViewType.GAMESTART.ordinal()) {

			final ListRow listRow = (ListRow) getItem(position);
			// The game-start row shows the countdown from its own item, while the question count,
			// difficulty and category all come from quizState.
			final GameStartRow gameStartRow = listRow.gameStartItem;
			FourTextHolder holder = null;
			if (convertView == null) {

				LayoutInflater inflater = LayoutInflater.from(getContext());
				convertView = inflater.inflate(R.layout.row_quiz_gamestart,
						null);

				holder = new FourTextHolder();

				holder.first = (TextView) convertView
						.findViewById(R.id.row_quiz_gamestart__count);
				holder.second = (TextView) convertView
						.findViewById(R.id.row_quiz_gamestart__format_value);
				holder.third = (TextView) convertView
						.findViewById(R.id.row_quiz_gamestart__level_value);
				holder.fourth = (TextView) convertView
						.findViewById(R.id.row_quiz_gamestart__category_value);

				convertView.setTag(holder);

			} else {
				holder = (FourTextHolder) convertView.getTag();
			}
			// Set on every bind, so rebinding the row each tick updates the countdown shown.
			holder.first.setText(String.valueOf(gameStartRow.countdown));
			// Shows the round length with a fixed suffix, for example 10 shows "10 Questions".
			holder.second.setText((String.valueOf(quizState.roundLength)) + " Questions");
			// difficultyNames and categoryNames need one entry per Difficulty and per category
			// ordinal, in enum order.
			holder.third
					.setText(difficultyNames[quizState.difficulty.ordinal()]);

			holder.fourth.setText(categoryNames[quizState.category.ordinal()]);

			return convertView;
		} else if (type == RowViewType.GENERIC_ROW.ordinal()) {
			final ListRow listRow = (ListRow) getItem(position);
			// A generic row shows two labels, each with its own text colour, over a background
			// colour, all from the GenericRow.
			final GenericRow genericRow = listRow.genericRow;

			PairHolder holder = null;

			if (convertView == null) {

				LayoutInflater inflater = LayoutInflater.from(getContext());
				convertView = inflater.inflate(
						R.layout.row_quiz_generic_item, null);

				holder = new PairHolder();

				holder.labels[0] = (TextView) convertView
						.findViewById(R.id.row_quiz_generic_item__text1);
				holder.labels[1] = (TextView) convertView
						.findViewById(R.id.row_quiz_generic_item__text2);

				convertView.setTag(holder);

			} else {
				holder = (PairHolder) convertView.getTag();
			}

			// A GenericRow's values[0] and values[1] are the text colours.
			convertView.setBackgroundColor(genericRow.backgroundColor);

			// Only indexes 0 and 1 of names and values are read, so both arrays need at least two
			// entries.
			holder.labels[0].setText(genericRow.names[0]);
			holder.labels[0].setTextColor(genericRow.values[0]);

			holder.labels[1].setText(genericRow.names[1]);
			holder.labels[1].setTextColor(genericRow.values[1]);

			return convertView;
		} else if (type == RowViewType.FILL_BLANK.ordinal()) {
			final ListRow listRow = (ListRow) getItem(position);
			// A fill-in-the-blank row shows the typed answer text with a right/wrong mark after
			// answering.
			final String fillBlankText = listRow.fillBlankText;

			TextIconHolder holder = null;

			if (convertView == null) {

				LayoutInflater inflater = LayoutInflater.from(getContext());
				convertView = inflater.inflate(R.layout.row_quiz_fillblank,
						null);

				holder = new TextIconHolder();

				holder.icon = (ImageView) convertView
						.findViewById(R.id.row_quiz_fillblank__rightwrong);

				holder.text = (TextView) convertView
						.findViewById(R.id.row_quiz_fillblank__text);
				convertView.setTag(holder);

			} else {
				holder = (TextIconHolder) convertView.getTag();
			}

			// An empty typedAnswer shows a blank placeholder instead of the answer text. It must
			// not be null.
			if (quizState.question.typedAnswer.equals("") == true) {
				holder.text.setText("____");
			} else {
				holder.text.setText(fillBlankText);
			}

			// The mark is hidden while the question is open and shown in every other state.
			if (quizState.currentState == GameState.QUESTION) {
				holder.icon.setVisibility(View.INVISIBLE);
			} else {
				holder.icon.setVisibility(View.VISIBLE);
				// Outside QUESTION, typedCorrect selects the correct icon and its absence selects
				// the wrong icon.
				if (quizState.question.typedCorrect) {
					imageLoader.loadBitmap(R.drawable.correct,
							holder.icon, Country.NONE);
				} else {
					imageLoader.loadBitmap(R.drawable.wrong,
							holder.icon, Country.NONE);
				}
			}

			return convertView;
		} else if (type == RowViewType.KEY_PAD.ordinal()) {

			final ListRow listRow = (ListRow) getItem(position);
			// A key-pad row's mode chooses between the number pad and the letter pad; the whole
			// pad shares one click listener.
			final KeyPadKey keyPadKey = listRow.keyPadItem;
			if (keyPadKey.mode == KeyboardMode.NUMBERS) {

				TenLabelsHolder holder = null;

				if (convertView == null) {

					LayoutInflater inflater = LayoutInflater
							.from(getContext());
					convertView = inflater.inflate(
							R.layout.row_quiz_numberpad, null);

					holder = new TenLabelsHolder();

					holder.title = (TextView) convertView
							.findViewById(R.id.row_quiz_number__clear);
					holder.digits[0] = (TextView) convertView
							.findViewById(R.id.row_quiz_number__0);
					holder.digits[1] = (TextView) convertView
							.findViewById(R.id.row_quiz_number__1);
					holder.digits[2] = (TextView) convertView
							.findViewById(R.id.row_quiz_number__2);
					holder.digits[3] = (TextView) convertView
							.findViewById(R.id.row_quiz_number__3);
					holder.digits[4] = (TextView) convertView
							.findViewById(R.id.row_quiz_number__4);
					holder.digits[5] = (TextView) convertView
							.findViewById(R.id.row_quiz_number__5);
					holder.digits[6] = (TextView) convertView
							.findViewById(R.id.row_quiz_number__6);
					holder.digits[7] = (TextView) convertView
							.findViewById(R.id.row_quiz_number__7);
					holder.digits[8] = (TextView) convertView
							.findViewById(R.id.row_quiz_number__8);
					holder.digits[9] = (TextView) convertView
							.findViewById(R.id.row_quiz_number__9);
					convertView.setTag(holder);

				} else {
					holder = (TenLabelsHolder) convertView.getTag();
				}

				// On every bind each digit gets a new KeyPadKey whose position is its digit 0 to
				// 9, so the listener reads the tapped digit from the view's tag rather than from
				// the view itself.
				for (int i = 0; i < 10; i++) {
					KeyPadKey key = new KeyPadKey(keyPadKey.mode, null);
					key.position = i;
					holder.digits[i].setTag(key);
					holder.digits[i].setOnClickListener(keyPadKey.clickListener);
				}

				// clear key
				KeyPadKey key = new KeyPadKey(keyPadKey.mode, null);
				// The clear key uses position -1, outside the digit range, so the listener can
				// tell it from any digit.
				key.position = -1;
				holder.title.setTag(key);
				holder.title.setOnClickListener(keyPadKey.clickListener);

				return convertView;
			} else if (keyPadKey.mode == KeyboardMode.LETTERS) {
				// The letter pad follows the same pattern as the number pad, with 26 letter keys
				// plus the clear and space keys.
				AlphabetHolder holder = null;

				if (convertView == null) {

					LayoutInflater inflater = LayoutInflater
							.from(getContext());
					convertView = inflater.inflate(
							R.layout.row_quiz_letterpad, null);

					holder = new AlphabetHolder();

					holder.header = (TextView) convertView
							.findViewById(R.id.row_quiz_letterpad__clear);
					holder.footer = (TextView) convertView
							.findViewById(R.id.row_quiz_letterpad__space);
					holder.letters[0] = (TextView) convertView
							.findViewById(R.id.row_quiz_letterpad__0);
					holder.letters[1] = (TextView) convertView
							.findViewById(R.id.row_quiz_letterpad__1);
					holder.letters[2] = (TextView) convertView
							.findViewById(R.id.row_quiz_letterpad__2);
					holder.letters[3] = (TextView) convertView
							.findViewById(R.id.row_quiz_letterpad__3);
					holder.letters[4] = (TextView) convertView
							.findViewById(R.id.row_quiz_letterpad__4);
					holder.letters[5] = (TextView) convertView
							.findViewById(R.id.row_quiz_letterpad__5);
					holder.letters[6] = (TextView) convertView
							.findViewById(R.id.row_quiz_letterpad__6);
					holder.letters[7] = (TextView) convertView
							.findViewById(R.id.row_quiz_letterpad__7);
					holder.letters[8] = (TextView) convertView
							.findViewById(R.id.row_quiz_letterpad__8);
					holder.letters[9] = (TextView) convertView
							.findViewById(R.id.row_quiz_letterpad__9);
					holder.letters[10] = (TextView) convertView
							.findViewById(R.id.row_quiz_letterpad__10);
					holder.letters[11] = (TextView) convertView
							.findViewById(R.id.row_quiz_letterpad__11);
					holder.letters[12] = (TextView) convertView
							.findViewById(R.id.row_quiz_letterpad__12);
					holder.letters[13] = (TextView) convertView
							.findViewById(R.id.row_quiz_letterpad__13);
					holder.letters[14] = (TextView) convertView
							.findViewById(R.id.row_quiz_letterpad__14);
					holder.letters[15] = (TextView) convertView
							.findViewById(R.id.row_quiz_letterpad__15);
					holder.letters[16] = (TextView) convertView
							.findViewById(R.id.row_quiz_letterpad__16);
					holder.letters[17] = (TextView) convertView
							.findViewById(R.id.row_quiz_letterpad__17);
					holder.letters[18] = (TextView) convertView
							.findViewById(R.id.row_quiz_letterpad__18);
					holder.letters[19] = (TextView) convertView
							.findViewById(R.id.row_quiz_letterpad__19);
					holder.letters[20] = (TextView) convertView
							.findViewById(R.id.row_quiz_letterpad__20);
					holder.letters[21] = (TextView) convertView
							.findViewById(R.id.row_quiz_letterpad__21);
					holder.letters[22] = (TextView) convertView
							.findViewById(R.id.row_quiz_letterpad__22);
					holder.letters[23] = (TextView) convertView
							.findViewById(R.id.row_quiz_letterpad__23);
					holder.letters[24] = (TextView) convertView
							.findViewById(R.id.row_quiz_letterpad__24);
					holder.letters[25] = (TextView) convertView
							.findViewById(R.id.row_quiz_letterpad__25);
					convertView.setTag(holder);

				} else {
					holder = (AlphabetHolder) convertView.getTag();
				}

				// Letter keys are tagged with positions 0 to 25 in the same order as their layout
				// ids.
				for (int i = 0; i < 26; i++) {
					KeyPadKey key = new KeyPadKey(keyPadKey.mode, null);
					key.position = i;
					holder.letters[i].setTag(key);
					holder.letters[i].setOnClickListener(keyPadKey.clickListener);
				}

				// clear key
				KeyPadKey key = new KeyPadKey(keyPadKey.mode, null);
				key.position = -1;
				holder.header.setTag(key);
				holder.header.setOnClickListener(keyPadKey.clickListener);

				// space key
				key = new KeyPadKey(keyPadKey.mode, null);
				// The space key uses position 32, so it clashes with neither the letter positions
				// 0 to 25 nor the clear key's -1.
				key.position = 32;
				holder.footer.setTag(key);
				holder.footer.setOnClickListener(keyPadKey.clickListener);
				return convertView;

			}

		} else if (type == RowViewType.AD_FILLER.ordinal()) {

			// A fresh filler view is inflated on every call and convertView is ignored, so a
			// height set below never carries over to another row.
			LayoutInflater inflater = LayoutInflater.from(getContext());

			convertView = inflater.inflate(R.layout.ad_filler, null);

			TextView textAdFiller = (TextView) convertView
					.findViewById(R.id.text_ad_filler);

			// The label is compared with equals, so it must not be null; for any other label the
			// filler keeps its layout height.
			if (quizState.label.equals("Flag")) {
				ViewGroup.LayoutParams params = textAdFiller.getLayoutParams();
				// The height comes from the entry for the current question size multiplied by
				// scale and truncated, e.g. 120 * 1.5 gives 180 pixels. This only applies
				// when the label is "Flag".
				params.height = (int) (quizState.verticalPadding[quizState.questionSize.ordinal()] * quizState.scale);
				textAdFiller.setLayoutParams(params);
			}

			return convertView;

		} else if (type == RowViewType.LITEVIEW.ordinal()) {

			// The promo row binds no data, so it is inflated once and a recycled view is returned
			// unchanged.
			if (convertView == null) {
				LayoutInflater inflater = LayoutInflater.from(getContext());

				convertView = inflater.inflate(R.layout.row_promo, null);

			}

			return convertView;

		} else if (type == RowViewType.FREETEXT.ordinal()) {
			final ListRow listRow = (ListRow) getItem(position);
			final String freeText = listRow.freeText;
			TextHolder holder = null;
			if (convertView == null) {

				LayoutInflater inflater = LayoutInflater.from(getContext());
				convertView = inflater.inflate(R.layout.row_freetext, null);

				holder = new TextHolder();

				holder.text = (TextView) convertView
						.findViewById(R.id.row_freetext__text);
				convertView.setTag(holder);

			} else {
				holder = (TextHolder) convertView.getTag();
			}
			// String.valueOf turns a null freeText into the text "null" instead of throwing.
			holder.text.setText(String.valueOf(freeText));

			return convertView;

		} else {
			// Not good!
			Log.v("DEBUG", "should not reach here");
		}

		// Reached from the OPTION branch, which does not return inside its block, from a KEY_PAD
		// row whose mode is neither NUMBERS nor LETTERS, and from any unmatched view type.
		return convertView;

	}

}
