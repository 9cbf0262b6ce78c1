/*
 * Shows the files of the folder passed as the "folder" extra as a plain list, and opens the tapped
 * file with ACTION_VIEW as application/pdf.
 */
package com.melvalin.protectpdf;

import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;

/**
 * Lists the files of the "Protect PDF" folder; choosing one opens it in a PDF viewer.
 */
public class OpenResultActivity extends ListActivity {

	public File[] files = new File[0];

	@Override
	public void
	onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		File folder = (File) getIntent().getSerializableExtra("folder");
		// With no extra, or with a folder that cannot be listed, files stays the empty array, so
		// the list is empty instead of failing on null.
		if (folder != null && folder.listFiles() != null) {
			files = folder.listFiles();
		}
		// ArrayAdapter shows each File through toString, so every row is the file's path.
		setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, files));
	}

	@Override
	public void
	onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// position indexes files directly, so the adapter must be built from this same array.
		// Unlike the preview, no read-permission flag is added.
		intent.setDataAndType(Uri.fromFile(files[position]), "application/pdf");
		try {
			startActivity(intent);
		}
		catch (ActivityNotFoundException e) {
			Toast.makeText(this, "Error on Open", Toast.LENGTH_SHORT).show();
		}
	}
}
