/*
 * Inflates R.layout.help as its whole content and keeps no state.
 */
package com.vs.converter.free;

import android.app.Activity;
import android.os.Bundle;

/**
 * How to use the app, as text.
 */
public class Help extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
	}
}
