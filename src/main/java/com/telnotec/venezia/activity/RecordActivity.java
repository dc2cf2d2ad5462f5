/*
 * Shows the stored scores in a list and marks the row whose id arrived in the _id extra. onCreate
 * loads the records once. The list then gets a column-title row and a thin black divider as
 * headers, and RecordAdapter binds each record into the same row layout the header uses.
 */
package com.telnotec.venezia.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telnotec.base.utils.Utils;
import com.telnotec.base.utils.ViewUtils;
import com.telnotec.venezia.R;
import com.telnotec.venezia.Record;
import com.telnotec.venezia.util.ScoreDBManager;

import java.util.List;

public class RecordActivity extends BaseActivity {
	List<Record> records;
	/**
	 * Id of the just-saved record, or -1 when none was passed.
	 */
	long currentId;
	private ScoreDBManager scoreDb;

	private void loadRecords() {
		Intent intent = getIntent();
		currentId = intent.getLongExtra("_id", -1);
		scoreDb = new ScoreDBManager(this);
		records = scoreDb.loadScores();
	}

	private void initRecordList() {
		setupList();
	}

	private void setupList() {
		ListView listView = (ListView) findViewById(R.id.list);
		// Headers are added before setAdapter, which older Android releases require, and are
		// marked not selectable.
		listView.addHeaderView(createHeaderView(), null, false);
		listView.addHeaderView(createDividerView(), null, false);
		RecordAdapter myAdapter = new RecordAdapter();
		listView.setAdapter(myAdapter);
	}

	private View createHeaderView() {
		// Reuses the record row layout so the header columns line up with the data.
		View headerView = ViewUtils.inflateLayout(this, R.layout.list_item_record);
		TextView numView = (TextView) headerView.findViewById(R.id.num);
		numView.setText(R.string.num);
		TextView levelView = (TextView) headerView.findViewById(R.id.level);
		levelView.setText(R.string.level);
		TextView titleView = (TextView) headerView.findViewById(R.id.title);
		titleView.setText(R.string.title);
		titleView.setGravity(Gravity.CENTER);
		TextView noteView = (TextView) headerView.findViewById(R.id.note);
		noteView.setText(R.string.note);
		TextView scoreView = (TextView) headerView.findViewById(R.id.score);
		scoreView.setText(R.string.score);
		scoreView.setGravity(Gravity.CENTER);
		return headerView;
	}

	private View createDividerView() {
		View dividerView = new View(this);
		dividerView.setBackgroundColor(Color.BLACK);
		dividerView.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, 2));
		return dividerView;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_record);
		loadRecords();
		initRecordList();
	}

	class RecordAdapter extends BaseAdapter {

		/**
		 * Sets every field and the background each time, so a recycled row never keeps an old
		 * highlight.
		 */
		private void bindRow(View row, int position) {
			Record record = getRecord(position);
			TextView numView = (TextView) row.findViewById(R.id.num);
			// The position counts records only, not headers, so the first record shows 1.
			numView.setText("" + (position + 1));
			TextView levelView = (TextView) row.findViewById(R.id.level);
			levelView.setText("" + record.getLevel());
			TextView titleView = (TextView) row.findViewById(R.id.title);
			titleView.setText(record.getTitle());
			TextView noteView = (TextView) row.findViewById(R.id.note);
			noteView.setText(record.getNote());
			TextView scoreView = (TextView) row.findViewById(R.id.score);
			scoreView.setText("" + record.getScore());
			// highlight the record that was just saved
			if (record.getId() == currentId) {
				row.setBackgroundColor(Color.YELLOW);
			} else {
				row.setBackgroundColor(Color.LTGRAY);
			}
		}

		public Record getRecord(int position) {
			return records.get(position);
		}

		@Override
		public int getCount() {
			return Utils.isEmpty(records) ? 0 : records.size();
		}

		@Override
		public Object getItem(int position) {
			return getRecord(position);
		}

		@Override
		public long getItemId(int position) {
			// The row index doubles as the item id.
			return position;
		}

		@Override
		public boolean isEnabled(int position) {
			// Rows are display-only and do not respond to taps.
			return false;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			if (row == null) {
				row = ViewUtils.inflateLayout(parent.getContext(),
						R.layout.list_item_record);
			}

			bindRow(row, position);
			return row;
		}
	}

}
