/*
 * Shows a fixed list of strings in a RecyclerView, one inflated row with one TextView per item,
 * bound by position. The list is read on each bind and never changed by the adapter, so it issues
 * no change notifications.
 */
package com.pellefen.core.ext

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pellefen.core.R

class TestAdapter(val context: Context, val data: List<String>) :
    RecyclerView.Adapter<TestAdapter.TestViewHolder>() {

    class TestViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The TextView is looked up once when the holder is created and reused on every bind.
         */
        var testTextView: TextView = view.findViewById(R.id.test_text_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestViewHolder {
        val inflate =
            LayoutInflater.from(context)
                .inflate(R.layout.recyclerview_test_layout, parent, false)
        return TestViewHolder(inflate)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: TestViewHolder, position: Int) {
        holder.testTextView.text = data[position]
    }

}
