package uni.UNI6E20F6C.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * The app's tab navigator: MagicIndicator's CommonNavigator, open for screens that react to
 * onPageSelected.
 */
open class HCommonNavigator(context: Context) : CommonNavigator(context)
