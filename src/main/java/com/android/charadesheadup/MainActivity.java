/*
 * Builds the home screen. It parses one free category set and three premium category sets from XML
 * and shows each set in its own grid. A tapped category is sent on to the game. Each tap copies
 * the category's name, description and question list into the shared session before any activity
 * starts. Premium taps check a purchase flag in the "share" preferences. An unpurchased category
 * opens a purchase screen for a result, and result code 600 then starts the game with the session
 * already filled. onResume rebuilds any premium grid whose flag is set.
 */
package com.android.charadesheadup;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.xinora.charadesdevinezlemot.R;

import java.util.List;

import module.activity.ActivityBase;
import module.apdapter.normalAdapterm;
import module.apdapter.premium1Adapterm;
import module.apdapter.premium2Adapterm;
import module.apdapter.premium3Adapterm;
import module.datanew.Category;
import module.datanew.PremiumCategory;
import module.xml.parsing.NormalClass;
import module.xml.parsing.PremiumCategory1Class;
import module.xml.parsing.PremiumCategory2Class;
import module.xml.parsing.PremiumCategory3Class;

public class MainActivity extends ActivityBase implements OnClickListener {

	// variable declaration 
	Intent intent;
	/**
	 * Opened in each premiumCategoryN method; onResume and onActivityResult read purchase flags
	 * through it, so it must already be set by the calls in onCreate before either of them runs.
	 */
	SharedPreferences pref;
	Editor editor;
	/**
	 * Free categories in the same order the grid shows them, so a click position indexes straight
	 * into this list.
	 */
	List<Category> listCat;
	List<String> normalCategoryQuestionList;
	
	// premium category 1 variable
	TextView textViewPremiumCategories1;
	/**
	 * Reassigned, together with a fresh adapter, every time premiumCategory1 runs, including the
	 * reruns from onResume.
	 */
	List<PremiumCategory> premiumCategory1List;
	List<String> premiumCategory1QuestionList;
	
	
	// premium category 2 variable
	TextView textViewPremiumCategories2;
	List<PremiumCategory> premiumCategory2List;
	List<String> premiumCategory2QuestionList;
	
	
	// premium category 3 variable 
	TextView textViewPremiumCategories3;
	List<PremiumCategory> premiumCategory3List;
	List<String> premiumCategory3QuestionList;
	
	
	Button buttonHelp;
	Button buttonSettings;
	
	// for facebook
	Button btn_facebook;
	/**
	 * Boxed types, but each is assigned from getBoolean's primitive result just before it is
	 * tested, so the unboxing in the if checks never meets null.
	 */
	Boolean premium1Purchased;
	Boolean premium2Purchased;
	Boolean premium3Purchased;
	
	TextView textViewHeadsUpTitle;
	TextView textViewHeadsUp;
	TextView textViewCategories;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// initialization must come first because it looks up the views. Each category method then
		// parses and binds one grid. The premium methods also open pref, which onResume reads
		// right after onCreate returns.
		initialization();
		
		normalCategory();

		premiumCategory1();
		
		premiumCategory2();
		
		
		premiumCategory3();
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	/*
	 *  initializing value
	 */
	private void initialization() {
		textViewHeadsUpTitle = findViewById(R.id.textViewHeadsUpTitle);
		// The title uses one asset font and the body texts another. Each createFromAsset call
		// loads the file again, so tf2 and tf1 are separate objects for the same font file.
		final Typeface tf = Typeface.createFromAsset(context.getAssets(), "font/incredibles.ttf");
		textViewHeadsUpTitle.setTypeface(tf);
		textViewHeadsUp = findViewById(R.id.textViewHeadsUp);
		final Typeface tf2 = Typeface.createFromAsset(context.getAssets(), "font/rockwell.ttf");
		textViewHeadsUp.setTypeface(tf2);
		textViewCategories = findViewById(R.id.textViewCategories);
		textViewPremiumCategories1 = findViewById(R.id.textViewPremiumCategories1);
		textViewPremiumCategories2 = findViewById(R.id.textViewPremiumCategories2);
		textViewPremiumCategories3 = findViewById(R.id.textViewPremiumCategories3);
		final Typeface tf1 = Typeface.createFromAsset(context.getAssets(), "font/rockwell.ttf");
		textViewCategories.setTypeface(tf1);
		textViewPremiumCategories1.setTypeface(tf1);
		textViewPremiumCategories2.setTypeface(tf1);
		textViewPremiumCategories3.setTypeface(tf1);
		
		buttonHelp = findViewById(R.id.buttonHelp);
		buttonSettings = findViewById(R.id.buttonSettings);
		
		// for facebook
		btn_facebook = findViewById(R.id.btn_facebook);
		btn_facebook.setOnClickListener(this);

		buttonHelp.setOnClickListener(this);
		buttonSettings.setOnClickListener(this);
		

	}

	/*
	 * getting data from normal category xml file 
	 */
	private void normalCategory() {
		// parsing normal category xml file 
		NormalClass nc = new NormalClass(context);
		nc.normalXmlParsing();
		
		// listCat refers to the parser's own list, so click
		// positions index the same items the adapter shows.
		listCat = nc.listdata;
		
		// setting data into adapter
		GridView view = findViewById(R.id.grid_view);
		
		// The adapter is built on listCat itself, so adapter positions and listCat indices match.
		view.setAdapter(new normalAdapterm(context, listCat));
		
		// grid view scrolling stoped while scrolling is at running
		view.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// Returning true only for ACTION_MOVE keeps drags away from the grid's own touch
				// handling, so it does not scroll. Down and up events still pass through, so item
				// taps still reach the click listener.
				return (event.getAction() == MotionEvent.ACTION_MOVE);
			}
		});
		
		
		// on item click
		view.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView,
					int position, long id) {
				// set category name, description and questions list to session
				session.setCategoryName(listCat.get(position).name);
				session.setCategoryDescription(listCat.get(position).description);
				
				normalCategoryQuestionList = listCat.get(position).questionslist;
				
				session.setQuestionList(normalCategoryQuestionList);
				
				intent = new Intent(MainActivity.this, StartGameActivity.class);
				startActivity(intent);
			}
		});
	}
	
	/*
	 * this is the first premium category method called for getting the normal and purchased 
	 * category question data
	 */
	private void premiumCategory1() {
		// All three premium methods open the same preferences file, so pref is usable whichever of
		// them has run.
		pref = getSharedPreferences("share", MODE_PRIVATE);
		editor = pref.edit();
		// parsing the xml file and storing the data in list 
		PremiumCategory1Class pcc = new PremiumCategory1Class(context);
		pcc.premiumCategoryXmlParsing();
		
		premiumCategory1List = pcc.premiumCategoryList;
		
		// setting the adapter for the premium category 1
		GridView view = findViewById(R.id.GridViewPremiumCategories1);
		
		view.setAdapter(new premium1Adapterm(context, premiumCategory1List));
		
		view.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				return (event.getAction() == MotionEvent.ACTION_MOVE);
			}
		});
		
		view.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView,
					int position, long id) {
				// Read on every tap rather than cached, so a purchase recorded while another
				// screen was open takes effect at once. The flag does not change between the two
				// if checks, so exactly one branch runs.
				premium1Purchased = pref.getBoolean("purchasePremiumCategories1", false);
				
				if(!premium1Purchased) {
					Toast.makeText(getApplicationContext(), "please upgrade to unlock premium categories 1", Toast.LENGTH_LONG).show();
					// The session is filled even for a locked category. If the purchase screen
					// then returns 600, onActivityResult can start the game without knowing which
					// item was tapped.
					session.setCategoryName(premiumCategory1List.get(position).name);
					session.setCategoryDescription(premiumCategory1List.get(position).description);
					
					premiumCategory1QuestionList = premiumCategory1List.get(position).questionlist;
					
					session.setQuestionList(premiumCategory1QuestionList);
					Intent intent = new Intent(MainActivity.this, GetPremiumCategory1.class);
					// Request code 501 routes the returned result to the premium 1 case in
					// onActivityResult.
					startActivityForResult(intent, 501);
				}
				
				if(premium1Purchased) {
					session.setCategoryName(premiumCategory1List.get(position).name);
					session.setCategoryDescription(premiumCategory1List.get(position).description);
					
					premiumCategory1QuestionList = premiumCategory1List.get(position).questionlist;
					
					session.setQuestionList(premiumCategory1QuestionList);
					
					intent = new Intent(MainActivity.this, StartGameActivity.class);
					startActivity(intent);
				}
			}
			
		});
	}
	
	/*
	 * this is the second premium category method called for getting the normal  and purchased              
	 * category question data
	 */
	private void premiumCategory2() {
		pref = getSharedPreferences("share", MODE_PRIVATE);
		editor = pref.edit();
		// parsing the xml file and storing the data in list 
		PremiumCategory2Class pcc = new PremiumCategory2Class(context);
		pcc.premiumCategoryXmlParsing();
		
		premiumCategory2List = pcc.premiumCategoryList;
		
		// setting the adapter for the premium category 2
		GridView view = findViewById(R.id.GridViewPremiumCategories2);
		
		view.setAdapter(new premium2Adapterm(context, premiumCategory2List));
		
		view.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				return (event.getAction() == MotionEvent.ACTION_MOVE);
			}
		});
		
		view.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView,
					int position, long id) {
				// Same per-tap check as premium set 1, using the second flag key.
				premium2Purchased = pref.getBoolean("purchasePremiumCategories2", false);
				
				if(!premium2Purchased) {
					Toast.makeText(getApplicationContext(), "please upgrade to unlock premium categories 2", Toast.LENGTH_LONG).show();
					session.setCategoryName(premiumCategory2List.get(position).name);
					session.setCategoryDescription(premiumCategory2List.get(position).description);
					
					premiumCategory2QuestionList = premiumCategory2List.get(position).questionlist;
					
					session.setQuestionList(premiumCategory2QuestionList);
					Intent intent = new Intent(MainActivity.this, GetPremiumCategory2.class);
					// Request code 502 routes the returned result to the premium 2 case in
					// onActivityResult.
					startActivityForResult(intent, 502);
				}
				
				if(premium2Purchased) {
					session.setCategoryName(premiumCategory2List.get(position).name);
					session.setCategoryDescription(premiumCategory2List.get(position).description);
					
					premiumCategory2QuestionList = premiumCategory2List.get(position).questionlist;
					
					session.setQuestionList(premiumCategory2QuestionList);
					
					intent = new Intent(MainActivity.this, StartGameActivity.class);
					startActivity(intent);
				}
			}
		});
	}
	
	/**
	 * Same flow as premiumCategory1 for the third set, using the flag key
	 * purchasePremiumCategories3 and request code 503.
	 */
	private void premiumCategory3() {
		pref = getSharedPreferences("share", MODE_PRIVATE);
		editor = pref.edit();
		// parsing the xml file and storing the data in list 
		PremiumCategory3Class pcc = new PremiumCategory3Class(context);
		pcc.premiumCategoryXmlParsing();
		
		premiumCategory3List = pcc.premiumCategoryList;
		
		// setting the adapter for the premium category 3
		GridView view = findViewById(R.id.GridViewPremiumCategories3);
		
		view.setAdapter(new premium3Adapterm(context, premiumCategory3List));
		
		view.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				return (event.getAction() == MotionEvent.ACTION_MOVE);
			}
		});
		
		view.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView,
					int position, long id) {
				premium3Purchased = pref.getBoolean("purchasePremiumCategories3", false);
				
				if(!premium3Purchased) {
					Toast.makeText(getApplicationContext(), "please upgrade to unlock premium categories 3", Toast.LENGTH_LONG).show();
					session.setCategoryName(premiumCategory3List.get(position).name);
					session.setCategoryDescription(premiumCategory3List.get(position).description);
					
					premiumCategory3QuestionList = premiumCategory3List.get(position).questionlist;
					
					session.setQuestionList(premiumCategory3QuestionList);
					
					Intent intent = new Intent(MainActivity.this, GetPremiumCategory3.class);
					// Request code 503 routes the returned result to the premium 3 case in
					// onActivityResult.
					startActivityForResult(intent, 503);
				}
				
				if(premium3Purchased) {
					session.setCategoryName(premiumCategory3List.get(position).name);
					session.setCategoryDescription(premiumCategory3List.get(position).description);
					
					premiumCategory3QuestionList = premiumCategory3List.get(position).questionlist;
					
					session.setQuestionList(premiumCategory3QuestionList);
					
					intent = new Intent(MainActivity.this, StartGameActivity.class);
					startActivity(intent);
				}
			}
		});
	}
		
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 501:
			// The flag is reread here, but only result code 600 acts on it: the game starts with
			// the session data stored before the purchase screen opened. Any other code leaves the
			// user on this screen. For example, tap locked item 2, the purchase screen returns
			// 600, and StartGameActivity opens with item 2's questions.
			premium1Purchased = pref.getBoolean("purchasePremiumCategories1", false);
			switch (resultCode) {
			case 600:
				intent = new Intent(MainActivity.this, StartGameActivity.class);
				startActivity(intent);
			break;

			default:
				break;
			}
			
		break;
		
		case 502:
			// Same handling as case 501, for premium set 2.
			premium2Purchased = pref.getBoolean("purchasePremiumCategories2", false);
			switch (resultCode) {
			case 600:
				intent = new Intent(MainActivity.this, StartGameActivity.class);
				startActivity(intent);
			break;

			default:
				break;
			}
			
		break;
		
		case 503:
			// Same handling as case 501, for premium set 3.
			premium3Purchased = pref.getBoolean("purchasePremiumCategories3", false);
			switch (resultCode) {
			case 600:
				intent = new Intent(MainActivity.this, StartGameActivity.class);
				startActivity(intent);
			break;

			default:
				break;
			}
			
		break;
			
		}
		
		// Called after the request codes are handled; it runs for every code, including ones not
		// matched above.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		/*
		 * reload the premium categories that have been purchased
		 */
		premium1Purchased = pref.getBoolean("purchasePremiumCategories1", false);
		
		if(premium1Purchased) {
			premiumCategory1();
		}
		
		premium2Purchased = pref.getBoolean("purchasePremiumCategories2", false);
		
		if(premium2Purchased) {
			premiumCategory2();
		}
		
		premium3Purchased = pref.getBoolean("purchasePremiumCategories3", false);
		
		if(premium3Purchased) {
			premiumCategory3();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Opens a fixed web page through whichever app handles ACTION_VIEW, then finishes this
		// activity. Because of that, pressing back from the page does not return to this screen.
		case R.id.btn_facebook:
			Intent i = new Intent(Intent.ACTION_VIEW, 
					Uri.parse("https://www.facebook.com/pages/Example-Page/1234567890#"));
			startActivity(i);
			finish();
			break;

		case R.id.buttonHelp:
			// Help and settings are simply pushed on top; this screen stays open underneath them.
			intent = new Intent(getApplicationContext(), HelpActivity.class);
			startActivity(intent);
					
		break;
		
		case R.id.buttonSettings:
			intent = new Intent(getApplicationContext(), SettingActivity.class);
			startActivity(intent);
		break;

		default:
			break;
		}
	}
}
