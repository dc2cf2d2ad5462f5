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

import com.telnotec.base.util.ViewUtils
import com.telnotec.veneziabase.AppResources.IdRes
import com.telnotec.veneziabase.AppResources.LayoutRes
import com.telnotec.veneziabase.AppResources.StringRes
import com.telnotec.veneziabase.Record
import com.telnotec.veneziabase.db.RecordStore

class RecordActivity : BaseActivity() {

    companion object Launcher {

        fun start(activity: Activity, recordId: Long, requestCode: Int) {
            val intent = Intent(activity, RecordActivity::class.java)
            intent.putExtra("_id", recordId)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private val recordRepository = RecordStore(this)
    private val records = ArrayList<Record>()

    private var recordId: Long = 0 // 강조 표시할 기록의 id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutRes.activity_record)

        loadIntentData()
        setup()
    }

    private fun loadIntentData() {
        // With no "_id" extra this is -1, so a row is highlighted only if its record id equals -1.
        this.recordId = intent.getLongExtra("_id", -1)
        // Ranking shown is list position + 1, so ranks follow the order selectAll returns; nothing
        // is sorted here.
        records.addAll(recordRepository.selectAll())
    }

    private fun setup() {
        setupListView()
    }

    private fun setupListView() {
        val list: ListView = findViewById(IdRes.record_list)
        // Headers are added before the adapter is set; older platform versions reject
        // addHeaderView after setAdapter. Passing false keeps them unselectable.
        list.addHeaderView(createHeaderRow(), null, false)
        list.addHeaderView(createDividerView(), null, false)
        list.adapter = RecordAdapter()
    }

    private fun createHeaderRow(): View {
        // Reuses the row layout so header columns line up with data rows.
        val v = ViewUtils.inflate(this, LayoutRes.view_record_list_item)
        v.findViewById<TextView>(IdRes.record_list_item_ranking).setText(StringRes.record_ranking)
        v.findViewById<TextView>(IdRes.record_list_item_level).setText(StringRes.record_level)
        v.findViewById<TextView>(IdRes.record_list_item_name).apply {
            setText(StringRes.record_name); setGravity(Gravity.CENTER)
        }
        v.findViewById<TextView>(IdRes.record_list_item_date).setText(StringRes.record_date)
        v.findViewById<TextView>(IdRes.record_list_item_score).apply {
            setText(StringRes.record_score); setGravity(Gravity.CENTER)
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
         * Item id is just the position, not the record id.
         */
        override fun getItemId(position: Int): Long = position.toLong()
        /**
         * Rows are display-only: none can be clicked or selected.
         */
        override fun isEnabled(position: Int): Boolean = false

        override fun getView(position: Int, view: View?, parent: ViewGroup): View {
            var v = view
            // A recycled row is rebound in full, including its background, so an old highlight
            // never carries over.
            if(v == null) {
                v = ViewUtils.inflate(parent.context, LayoutRes.view_record_list_item)
            }
            bindRow(v, position)
            return v
        }

        private fun bindRow(v: View, position: Int) {
            val record = records[position]
            val id = record.id
            val name = record.name
            val level = record.level
            val score = record.score
            val date = record.date
            // Position 0 shows rank "1"; header rows are not counted in position.
            v.findViewById<TextView>(IdRes.record_list_item_ranking).setText((position + 1).toString())
            v.findViewById<TextView>(IdRes.record_list_item_level).setText(level.toString())
            v.findViewById<TextView>(IdRes.record_list_item_name).setText(name)
            v.findViewById<TextView>(IdRes.record_list_item_date).setText(date)
            v.findViewById<TextView>(IdRes.record_list_item_score).setText(score.toString())

            // 현재 기록 하이라이트
            if(id == recordId) {
                v.setBackgroundColor(Color.YELLOW)
            } else {
                v.setBackgroundColor(Color.LTGRAY)
            }
        }

    }

}
