/*
 * Opens the file named by the filePath extra and shows its name as the title and its whole text as
 * the content.
 */
package com.pellefen.core.net.debu

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.pellefen.core.R
import java.io.File

/**
 * Shows one log file (extra "filePath") of the debug helper.
 */
class LogDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.debug_layout_log_detail)
        val file = File(intent.getStringExtra("filePath") ?: "")
        findViewById<TextView>(R.id.tv_head_title)?.text = file.name
        findViewById<TextView>(R.id.tv_title_right)?.text = ""
        findViewById<android.view.View>(R.id.ll_title_back)?.setOnClickListener { finish() }
        // When the path names no regular file, the path itself is shown instead, which is empty
        // when the extra is missing.
        findViewById<TextView>(R.id.tv_content)?.text =
            if (file.isFile) file.readText() else file.path
    }
}
