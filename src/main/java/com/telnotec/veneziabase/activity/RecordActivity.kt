/*
 * Shows stored score records as a ranked table and highlights the record whose id arrived in the
 * launch intent. Launcher.start puts that id under "_id" and starts the screen for a result.
 * onCreate sets the layout, then loadIntentData fills the shared records list and recordId, and
 * then setupListView attaches RecordAdapter. The adapter reads both fields while drawing, so the
 * data has to be loaded before the adapter is set.
 */
package com.telnotec.veneziabase.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView

import com.telnotec.base.utils.ViewUtils
import com.telnotec.venezia.R
import com.telnotec.venezia.Record
import com.telnotec.venezia.activity.BaseActivity
import com.telnotec.venezia.util.ScoreDBManager

class RecordActivity : BaseActivity() {

    companion object Launcher {

        fun start(activity: Activity, recordId: Long, requestCode: Int) {
            val intent = Intent(activity, RecordActivity::class.java)
            intent.putExtra("_id", recordId)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Built when the activity object is constructed, with the activity as context; it is queried
     * only in loadIntentData.
     */
    private val recordRepository = ScoreDBManager(this)
    private val records = ArrayList<Record>()

    /**
     * Stays 0 until onCreate runs.
     */
    private var recordId: Long = 0 // 강조 표시할 기록의 id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_record)

        loadIntentData()
        setup()
    }

    private fun loadIntentData() {
        // With no extra, this is -1, so no row is highlighted unless some record's id is -1.
        this.recordId = intent.getLongExtra("_id", -1)
        // Ranking shown is list position + 1, so ranks follow the order loadScores returns; nothing
        // is sorted here.
        records.addAll(recordRepository.loadScores())
    }

    private fun setup() {
        setupListView()
    }

    private fun setupListView() {
        val list: ListView = findViewById(R.id.list)
        // Both headers are added with isSelectable false. ListView wraps the adapter, so getView
        // positions still start at 0 for the first record.
        list.addHeaderView(createHeaderRow(), null, false)
        list.addHeaderView(createDividerView(), null, false)
        list.adapter = RecordAdapter()
    }

    private fun createHeaderRow(): View {
        // The header reuses the record row layout so its columns line up with the data rows.
        val v = ViewUtils.inflateLayout(this, R.layout.list_item_record)
        v.findViewById<TextView>(R.id.num).setText(R.string.num)
        v.findViewById<TextView>(R.id.level).setText(R.string.level)
        v.findViewById<TextView>(R.id.title).apply {
            setText(R.string.title); setGravity(Gravity.CENTER)
        }
        v.findViewById<TextView>(R.id.note).setText(R.string.note)
        v.findViewById<TextView>(R.id.score).apply {
            setText(R.string.score); setGravity(Gravity.CENTER)
        }
        return v
    }

    private fun createDividerView(): View {
        val v = View(this)
        v.setBackgroundColor(Color.BLACK)
        v.layoutParams = AbsListView.LayoutParams(
            AbsListView.LayoutParams.MATCH_PARENT,
            2
        )
        return v
    }

    private inner class RecordAdapter : BaseAdapter() {

        override fun getCount(): Int = records.size

        override fun getItem(position: Int): Record = records[position]
        /**
         * Row ids are list positions, not record ids.
         */
        override fun getItemId(position: Int): Long = position.toLong()
        /**
         * Returning false for every position makes every data row non-clickable.
         */
        override fun isEnabled(position: Int): Boolean = false

        override fun getView(position: Int, view: View?, parent: ViewGroup): View {
            // A recycled row still shows its previous record, so bindRow must set every field and
            // the background each time.
            var v = view
            if(v == null) {
                v = ViewUtils.inflateLayout(parent.context, R.layout.list_item_record)
            }
            bindRow(v, position)
            return v
        }

        private fun bindRow(v: View, position: Int) {
            val record = records[position]
            val id = record.id
            val name = record.title
            val level = record.level
            val score = record.score
            val date = record.note
            // The rank is the position plus one, so the third record shows 3.
            v.findViewById<TextView>(R.id.num).setText((position + 1).toString())
            v.findViewById<TextView>(R.id.level).setText(level.toString())
            v.findViewById<TextView>(R.id.title).setText(name)
            v.findViewById<TextView>(R.id.note).setText(date)
            v.findViewById<TextView>(R.id.score).setText(score.toString())

            // 현재 기록 하이라이트
            if(id == recordId) {
                // Both branches set the background, so a recycled row does not keep the yellow
                // highlight.
                v.setBackgroundColor(Color.YELLOW)
            } else {
                v.setBackgroundColor(Color.LTGRAY)
            }
        }

    }

}
