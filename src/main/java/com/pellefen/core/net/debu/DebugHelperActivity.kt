/*
 * Debug screen with a radio-button tab bar: each checked tab builds its fragment and replaces
 * whatever fills the content frame, with the URL switch as the fallback for any other id.
 */
package com.pellefen.core.net.debu

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.pellefen.core.R
import com.pellefen.core.databinding.DebugActivityHelperBinding
import com.pellefen.core.net.debu.fragment.AppSettingsFragment
import com.pellefen.core.net.debu.fragment.CrashLogFragment
import com.pellefen.core.net.debu.fragment.DebugAndChannelInfoFragment
import com.pellefen.core.net.debu.fragment.NetLogFragment
import com.pellefen.core.net.debu.fragment.SwitchUrlFragment

/**
 * The debug helper: base-URL switch, network logs, crash logs, system settings shortcuts, build and
 * channel info, one tab each.
 */
class DebugHelperActivity : AppCompatActivity() {
    private val mViewBinding by lazy { DebugActivityHelperBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBinding.root)
        mViewBinding.titleName.text = "调试助手"
        mViewBinding.titleFinish.setOnClickListener { finish() }
        // A new fragment is created on every tab change, so a tab's state is not kept when
        // switching away and back.
        mViewBinding.rbGroup.setOnCheckedChangeListener { _, checkedId ->
            show(
                when (checkedId) {
                    R.id.rb_net -> NetLogFragment()
                    R.id.rb_crash -> CrashLogFragment()
                    R.id.rb_setting -> AppSettingsFragment()
                    R.id.rb_info_and_channel -> DebugAndChannelInfoFragment()
                    else -> SwitchUrlFragment()
                }
            )
        }
        // Checking the URL tab fires the listener set above, which shows the first fragment; after
        // a recreation the fragment manager restores the fragment that was shown, so this is
        // skipped.
        if (savedInstanceState == null) mViewBinding.rbUrl.isChecked = true
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.frame_content_debug, fragment).commit()
    }
}
