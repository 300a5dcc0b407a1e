/*
 * Starts the screen whose class sits at the tapped row's index in SHAPES, leaving this list
 * beneath it.
 */
package com.vs.converter.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * The list of shapes; a tap on a row opens its 3D screen.
 */
public class ListViewImagesActivity extends Activity {

	/** The screens of the rows of R.array.shapes, in the same order. */
	private static final Class<?>[] SHAPES = { Cone.class, Doublecone.class, Epsilliod.class,
			Pyramid.class };

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listviewimages);

		ListView list = findViewById(R.id.shapelist);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes SHAPES directly, so reordering either the rows or the array
				// changes which screen a row opens, and a row beyond the array throws.
				startActivity(new Intent(ListViewImagesActivity.this, SHAPES[position]));
			}
		});
	}
}
