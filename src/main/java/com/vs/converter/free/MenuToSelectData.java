/*
 * Shows a portrait-only menu screen with a slider ad and a banner ad, and opens other screens from
 * its handlers. onCreate sets up the StartApp library, inflates the layout, then adds an AdMob
 * banner to the admobAD container and loads a request into it. The lifecycle overrides pass
 * resume, pause and back presses on to the StartApp ad object. Each of the four View-taking
 * methods starts one screen. The back key leads to the image list screen and closes this one.
 */
package com.vs.converter.free;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;

public class MenuToSelectData extends Activity {
	
/**
 * Created during field initialization with this activity as its context. onResume, onPause and
 * onBackPressed forward to it.
 */
private StartAppAd startAppAd = new StartAppAd(this);  // @ Ad By Start App
	
	private static final String AD_UNIT_ID = "YOUR_ADMOB_AD_UNIT_ID";
	AdView adView;
	
	
	int sound = 1;
	int soundcount = 1;	
	Menu menu;
	
	
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        // The StartApp library is initialized before the layout is set and before the slider is
        // shown on this activity.
        StartAppAd.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");  // @ Ad By Start App
        
        setContentView(R.layout.menutoselectdata);
        
        StartAppAd.showSlider(this);  // @ Ad By Start App
        
        soundcount++;
        
        // @ For Admob Ad 
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AD_UNIT_ID);

        // Add the AdView to its container and load a request.
        LinearLayout layout = findViewById(R.id.admobAD);
        // findViewById can return the admobAD container here only because setContentView ran
        // earlier in this method.
        layout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    
	}
	
	@Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();  // @ Ad By Start App
    }
    
    @Override
    protected void onRestart() {
        super.onRestart();
        
    }

    @Override
    public void onBackPressed() {
        startAppAd.onBackPressed();  // @ Ad By Start App
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();  // @ Ad By Start App
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the superclass tears the activity down.
        adView.destroy();
        super.onDestroy();
    }

	
	/**
	 * Returns true without adding items, so the options menu is empty.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}    
	
	
	public void showcanvas(View view) {
		Intent intent = new Intent(this,CanvasActivity.class);
		startActivity(intent);
	}
	
	public void menusample(View view) {
		Intent intent = new Intent(this,Selectfore.class);
		startActivity(intent);
	}
	
	public void menugallery(View view) {
		Intent intent = new Intent(this,SelectImage.class);
		startActivity(intent);
	}
	
	
	public void showhelp(View view) {
		Intent intent = new Intent(this,Help.class);
		startActivity(intent);
	}
	
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK) {
	    	// Back opens the image list screen and finishes this one, then still passes the key on
	    	// to the superclass.
	    	Intent i1 = new Intent(this,ListViewImagesActivity.class);
	    	startActivity(i1);
	    	finish();
	    }
		return super.onKeyDown(keyCode, event);
	}
		
	
}
