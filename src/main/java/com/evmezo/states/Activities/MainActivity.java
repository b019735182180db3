/*
 * Hosts the quiz app's tabbed main screen. onCreate builds the shared game objects, either
 * directly or through InitTask behind a splash screen. It then derives layout sizes for each
 * question size from the screen height in dp, and creates one fragment back stack per tab along
 * with the tabs themselves. TabChangeListener fills the realtabcontent container from those
 * stacks, while showTab and pop move between fragments within a tab. ClockTicker is posted on the
 * shared handler while the activity is resumed. Game state lives in static fields so that
 * SelectorActivity, the listeners and the fragments can reach it, and the Lite build moves the ad
 * banner in and out across pauses and game states.
 */
package com.evmezo.states.Activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.evmezo.states.detail.InfoFragment;
import com.evmezo.states.detail.CountryFragment;
import com.evmezo.states.detail.QuizFragment;
import com.evmezo.states.flags.StateFlags;
import com.evmezo.states.formatting.BitmapLoader;
import com.evmezo.states.formatting.TextFormatter;
import com.evmezo.states.quiz.QuizOptions;
import com.evmezo.states.quiz.GameState;
import com.evmezo.states.quiz.PhilippinesStateData;
import com.evmezo.states.quiz.QuestionSize;
import com.evmezo.states.quiz.RandomQuizGenerator;
import com.evmezo.states.quiz.RulerDatabase;
import com.evmezo.states.persist.SavedState;
import com.evmezo.states.philippines.R;

import java.io.File;
import java.util.HashMap;
import java.util.Stack;

public class MainActivity extends FragmentActivity implements QuizOptions
{
	TabChangeListener tabChangeListener = new TabChangeListener(this);
	ClockTicker clockTicker = new ClockTicker(this);
	
	public static String currentTab;
	/**
	 * Maps each tab tag to a Stack of Fragments. The keys must match the tags added in
	 * InitializeTabs, because showTab, pop, onBackPressed and TabChangeListener look stacks up by
	 * tag and use them without null checks.
	 */
	HashMap tabStacks;
	public TabHost tabHost;
	/**
	 * Set by initGame to the same object as userState.
	 */
	public static PhilippinesStateData gameState;
	public static RulerDatabase gameEngine;
	public static StateFlags dataSource;
	public static TextFormatter textFormatter;
	public static Bitmap progress = null;
	public static BitmapLoader bitmapLoader;
	static ImageView SplashImage;
	File file;
	public static AdView adView;
	public static PhilippinesStateData userState;
	public static RandomQuizGenerator quizGenerator;
	public static SavedState sharedState = new SavedState();
	
	boolean tickerPosted = false;
	/**
	 * With this false, onCreate calls initGame on the UI thread and never shows the splash layout.
	 */
	private static boolean useSplash = false;
	private static boolean mIsLite = false;
	/**
	 * Set by InitTask once background initialization is done, so the relaunched activity takes the
	 * second splash branch instead of starting InitTask again.
	 */
	static boolean splashLoaded = false;
	private static LinearLayout mInnerFooter;
	private static RelativeLayout mOuterFooter;
	/**
	 * Created by TabChangeListener the first time the Game tab opens; ClockTicker ticks it only
	 * when it is non-null.
	 */
	QuizFragment gameFragment = null;
	public static CountryFragment flagFragment = null;
	public static CountryFragment coaFragment = null;
	public static CountryFragment mapFragment = null;
	/**
	 * Shared by onResume, onCreate and ClockTicker, which reposts itself here each second; onPause
	 * removes it.
	 */
	public static Handler handler = new Handler();
	/**
	 * Reset in onCreate; ClockTicker measures elapsed time from this value.
	 */
	long startTime = 0;
	
	/**
	 * Inflates tabs_icon and sets its icon from the given drawable resource id, producing the
	 * indicator view for one tab.
	 */
	private View createTab(int id ) 
	{
		View view = LayoutInflater.from(this).inflate(R.layout.tabs_icon, null);
		ImageView icon= (ImageView) view.findViewById(R.id.tab_icon);
		icon.setImageDrawable(getResources().getDrawable(id));
		return view;
	}
	
	/**
	 * Lite build only. Once the game is over it re-adds the banner and footer if they were
	 * removed; during a game it removes them if they are attached. The removeAds check keeps the
	 * shared adView from being added or removed twice.
	 */
	public static void UpdateAdView()
	{
		if (PhilippinesStateData.isLite)
		{
			if (userState.currentState == GameState.GAMEOVER)
			{
				if (userState.removeAds)
				{
					showAds();
					mOuterFooter.setVisibility(View.VISIBLE);
				}
			}
			else
			{
				if (!userState.removeAds)
				{
					hideAds();
					mOuterFooter.setVisibility(View.GONE);
				}
			}
		}	
	}
	
	/**
	 * Detaches the shared adView from the inner footer and records this in removeAds, which
	 * showAds, onResume and UpdateAdView read.
	 */
	public static void hideAds()
	{
		mInnerFooter.removeView(adView);
		userState.removeAds = true;
	}
	
	/**
	 * Reattaches the shared adView to the inner footer and clears removeAds.
	 */
	public static void showAds()
	{
		mInnerFooter.addView(adView);
		userState.removeAds = false;
	}
	
	/**
	 * Order matters: RulerDatabase needs dataSource, TextFormatter needs gameEngine, and
	 * setListener runs only once the assets exist. On the splash path this runs on InitTask's
	 * background thread.
	 */
	final void initGame()
	{
		Log.i("--DEBUG--","Start Initialization");
		userState = new PhilippinesStateData();
		gameState = userState;
		gameEngine = new RulerDatabase(dataSource);
		textFormatter = new TextFormatter(gameEngine, dataSource);
		bitmapLoader = new BitmapLoader(gameEngine);
		quizGenerator = new RandomQuizGenerator();
		gameEngine.setListener(textFormatter);
		Log.i("--DEBUG--","Finished Initialization");
	}
	
	/**
	 * Looks up the platform dimen status_bar_height by name and returns it in pixels, or 0 when
	 * getIdentifier finds no such resource and returns 0.
	 */
	private float getStatusBarHeight() 
	{
		float result = 0;
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) 	    
			{
	        result = getResources().getDimension(resourceId);
	    }
	    return result;
	}
	
	/**
	 * Replaces the realtabcontent container with f, sliding in from the right when bUseAnimations
	 * is set. When bAddStepBack is true, f is also pushed on label's stack so pop can return to
	 * the fragment beneath it; label must be a key of tabStacks.
	 */
	public void showTab(String label, Fragment f,boolean bUseAnimations,boolean bAddStepBack) {
		if(bAddStepBack)
			((Stack)tabStacks.get(label)).push(f);
		FragmentTransaction t = this.getSupportFragmentManager().beginTransaction();	
		if (bUseAnimations)
		{
			t.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
		}
		t.replace(R.id.realtabcontent , f);
		t.commit();
	}
	
	/**
	 * Adds Map, then Flag only if the current country is not completed, COA only if that feature
	 * is available for it, then Game, About and the promo tab. These conditions must match the
	 * ones that create tabStacks entries in onCreate, or a tab change would find no stack.
	 */
	public void InitializeTabs()
	{
		TabSpec mapSpec = tabHost.newTabSpec("Map");
		mapSpec.setContent(new MapTabContentFactory(this));
		mapSpec.setIndicator(createTab(R.drawable.tab_map));
		tabHost.addTab(mapSpec);
		if (!userState.completed[userState.country.ordinal()])
		{
			TabSpec flagSpec = tabHost.newTabSpec("Flag");
			flagSpec.setContent(new FlagTabContentFactory(this));
			flagSpec.setIndicator(createTab(R.drawable.tab_flag));
			tabHost.addTab(flagSpec);
		}
		if (userState.coaFeatureAvailable[userState.country.ordinal()])
		{
			TabSpec coaSpec = tabHost.newTabSpec("COA");
			coaSpec.setContent(new CoaTabContentFactory(this));
			coaSpec.setIndicator(createTab(R.drawable.tab_coa));
			tabHost.addTab(coaSpec);
		}
		TabSpec gameSpec = tabHost.newTabSpec("Game");
		gameSpec.setContent(new GameTabContentFactory(this));
		gameSpec.setIndicator(createTab(R.drawable.tab_about_ca));
		tabHost.addTab(gameSpec);
		TabSpec aboutSpec = tabHost.newTabSpec("About");
		aboutSpec.setContent(new AboutTabContentFactory(this));
		aboutSpec.setIndicator(createTab(R.drawable.tab_info));
		tabHost.addTab(aboutSpec);
		TabSpec promoSpec = tabHost.newTabSpec("Other apps by developer");
		promoSpec.setContent(new PromoTabContentFactory(this));
		promoSpec.setIndicator(createTab(R.drawable.tab_promo));
		tabHost.addTab(promoSpec);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		file = getFilesDir();
		// In landscape the activity closes at once, before any initialization or layout.
		if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			finish();
			return;
		}
		else
		{
			if (useSplash)
			{
				// First launch with the splash: shows the splash and lets InitTask initialize and
				// relaunch, so this pass returns before any layout setup.
				if (!splashLoaded)
				{
					setContentView(R.layout.view_splash);
					MainActivity.SplashImage = (ImageView)findViewById(R.id.splash__image);
					new InitTask(this).execute(null,null,null); 
					return;
				}
				else
					{
						((BitmapDrawable)SplashImage.getDrawable()).getBitmap();
						// Relaunch after InitTask: the splash image is swapped for the empty
						// drawable.
						SplashImage.setImageResource(R.drawable.empty);
					}
			}
			else
			{
				initGame();
			}
			// Set only after the early returns above, so onPause and onResume touch the footer
			// only once it has been found below.
			mIsLite = true;
			setContentView(R.layout.activity_main_lite);
			Display display = getWindowManager().getDefaultDisplay(); 
			DisplayMetrics metrics = new DisplayMetrics();   
			display.getMetrics(metrics);
			
			userState.scale = this.getResources().getDisplayMetrics().density;
			// Pixels divided by density give dp; for example, 1920 px tall at density 3.0 gives a
			// dpHeight of 640.
			userState.dpHeight = metrics.heightPixels / userState.scale; 
			userState.dpWidth = metrics.widthPixels / userState.scale;
			
			// 24 dp in pixels, rounded up; at density 3.0 this is 72.
			userState.dpPerPixel = (int)Math.ceil(24f * userState.scale);
			
			int tabstripsize = 44;
			// dp used by fixed parts of the screen. With a 24 dp status bar this is 24 + 34 + 70 +
			// 44 + 26 = 198.
			int dpUsed = (int)(getStatusBarHeight() / userState.scale) + 34 + 70 + tabstripsize + 26;
			// covers is the factor that tileSize is multiplied by to fill each block: 64 for the
			// plain sizes and 128 for the BIG_OPTION ones.
			userState.covers[QuestionSize.SMALL_Q.ordinal()] = 64;
			userState.covers[QuestionSize.BIG_Q.ordinal()] = 64;
			userState.covers[QuestionSize.SMALL_Q_BIG_OPTION.ordinal()] = 128;
			userState.covers[QuestionSize.TINY_Q.ordinal()] = 64;
			userState.covers[QuestionSize.TINY_Q_BIG_OPTION.ordinal()] = 128;
			// Each block is dpHeight minus its own margin and dpUsed, and tileSize is block /
			// covers by integer division, capped at 5. With dpHeight 640 and dpUsed 198, SMALL_Q
			// gets 640 - 80 - 30 - 198 = 332 and min(332 / 64, 5) = 5, while SMALL_Q_BIG_OPTION
			// reuses 332 and gets 332 / 128 = 2.
			userState.dpBlockSize[QuestionSize.SMALL_Q.ordinal()] = (int)userState.dpHeight - 80 - 30 - dpUsed;
			userState.tileSize[QuestionSize.SMALL_Q.ordinal()] = Math.min(userState.dpBlockSize[QuestionSize.SMALL_Q.ordinal()] / userState.covers[QuestionSize.SMALL_Q.ordinal()],5);
			userState.dpBlockSize[QuestionSize.SMALL_Q_BIG_OPTION.ordinal()] = userState.dpBlockSize[QuestionSize.SMALL_Q.ordinal()];
			userState.tileSize[QuestionSize.SMALL_Q_BIG_OPTION.ordinal()] = Math.min(userState.dpBlockSize[QuestionSize.SMALL_Q_BIG_OPTION.ordinal()] / userState.covers[QuestionSize.SMALL_Q_BIG_OPTION.ordinal()],5);
			
			// Same example: BIG_Q gets 640 - 196 - 198 = 246, so its tileSize is 246 / 64 = 3.
			userState.dpBlockSize[QuestionSize.BIG_Q.ordinal()] = (int)userState.dpHeight - 196 - dpUsed;
			userState.tileSize[QuestionSize.BIG_Q.ordinal()] = Math.min(userState.dpBlockSize[QuestionSize.BIG_Q.ordinal()] / userState.covers[QuestionSize.BIG_Q.ordinal()],5);
			// Same example: TINY_Q gets 640 - 70 - 198 = 372, so its tileSize is min(372 / 64, 5)
			// = 5.
			userState.dpBlockSize[QuestionSize.TINY_Q.ordinal()] = (int)userState.dpHeight - 20 - 50 - dpUsed;
			userState.tileSize[QuestionSize.TINY_Q.ordinal()] = Math.min(userState.dpBlockSize[QuestionSize.TINY_Q.ordinal()] / userState.covers[QuestionSize.TINY_Q.ordinal()],5);
			
			userState.dpBlockSize[QuestionSize.TINY_Q_BIG_OPTION.ordinal()] = userState.dpBlockSize[QuestionSize.TINY_Q.ordinal()];
			userState.tileSize[QuestionSize.TINY_Q_BIG_OPTION.ordinal()] = Math.min(userState.dpBlockSize[QuestionSize.TINY_Q_BIG_OPTION.ordinal()] / userState.covers[QuestionSize.TINY_Q_BIG_OPTION.ordinal()],5);
			
			for (int i = 0; i < QuestionSize.MAX.ordinal(); i++)
			{
				// Leftover dp after the tiles; for SMALL_Q above this is 332 - 5 * 64 = 12. Every
				// ordinal below MAX is read here, so each must have been filled in above.
				userState.verticalPadding[i] = userState.dpBlockSize[i] - userState.tileSize[i] * userState.covers[i];
			}
			
			// initialize average character size
			userState.speed = bitmapLoader.toPixels(this, 100) / 100;
			// Marks the sizes above as computed.
			userState.metricsReady = true;
			// Sets the layout again, now chosen by the build flag. This replaces the one set
			// above, so the findViewById calls below resolve in this final layout.
			if (PhilippinesStateData.isLite)
				setContentView(R.layout.activity_main_lite);
			else
				setContentView(R.layout.activity_main);
				
			// One stack per tab tag, created under the same conditions as the tabs in
			// InitializeTabs.
			tabStacks = new HashMap();
			tabStacks.put("Map", new Stack());
			if (!userState.completed[userState.country.ordinal()])
				tabStacks.put("Flag", new Stack());
			if (userState.coaFeatureAvailable[userState.country.ordinal()])
				tabStacks.put("COA", new Stack());
			tabStacks.put("Game", new Stack());
			tabStacks.put("About", new Stack());
			tabStacks.put("Other apps by developer", new Stack());
			tabHost = (TabHost) findViewById(android.R.id.tabhost);
			// The listener is attached before InitializeTabs, so when TabHost makes the first
			// added tab current, TabChangeListener runs and gives that tab its first fragment.
			tabHost.setOnTabChangedListener(tabChangeListener);
			tabHost.setup();
			InitializeTabs();
			
			startTime = System.currentTimeMillis();
			// tickerPosted keeps the ticker from being posted twice. onPause clears it.
			if (!tickerPosted)
			{
				handler.postDelayed(clockTicker, 0);
				tickerPosted = true;
			}
			mInnerFooter = (LinearLayout)findViewById(R.id.layout_ad);
			mOuterFooter = (RelativeLayout)findViewById(R.id.footer);
			// fetchedGMS limits the ad request to once per userState rather than once per
			// onCreate.
			if (PhilippinesStateData.isLite && !userState.fetchedGMS)
			{
				userState.fetchedGMS = true;
				adView = (AdView)findViewById(R.id.adView);
				adView.loadAd(new AdRequest.Builder().build());
				
			}
		}
	}

	/**
	 * Shows the fragment second from the top of the current tab's stack with reverse slide
	 * animations, and drops the top one. It needs at least two entries, which onBackPressed
	 * ensures by finishing the activity at size 1.
	 */
	public void pop() {
		Fragment secondtolast = (Fragment)((Stack)tabStacks.get(currentTab)).elementAt(((Stack)tabStacks.get(currentTab)).size() - 2);
		((Stack)tabStacks.get(currentTab)).pop();

		FragmentTransaction t = this.getSupportFragmentManager().beginTransaction();		
		t.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
		t.replace(R.id.realtabcontent , secondtolast);
        t.commit();	
	}
	
	/**
	 * Forwards the result to the fragment on top of the current tab's stack; an empty stack gets
	 * nothing.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent result) {
	    if (((Stack)tabStacks.get(currentTab)).size() != 0)
	    {
	    	((Fragment)((Stack)tabStacks.get(currentTab)).lastElement()).onActivityResult(requestCode, resultCode, result);
	    }
	}

	@Override
	public void onBackPressed() {
		// A single fragment means the tab is at its root, so the activity closes. Otherwise the
		// top fragment must be an InfoFragment.
		if (((Stack)tabStacks.get(currentTab)).size() == 1)
			finish();
		else
		{
			((InfoFragment)((Stack)tabStacks.get(currentTab)).lastElement()).initViews();
			pop();
		}
	}
	
	/**
	 * Stops the ticker and clears tickerPosted so onResume posts it again. In the Lite build it
	 * also detaches the banner and sets removeAds, so onResume knows to reattach it.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		handler.removeCallbacks(clockTicker);
		tickerPosted = false;
		if (mIsLite && PhilippinesStateData.isLite)
		{
			mInnerFooter.removeView(adView);
			userState.removeAds = true;
		}
		
	}
	
	@Override
	protected void onResume ()
	{
		super.onResume();
		if (mIsLite && userState.removeAds && PhilippinesStateData.isLite)
		{
			mInnerFooter.addView(adView);
			userState.removeAds = false;
		}
		if (tickerPosted != true)
		{
			handler.postDelayed(clockTicker, 0);
			tickerPosted = true;
		}
	}

}
