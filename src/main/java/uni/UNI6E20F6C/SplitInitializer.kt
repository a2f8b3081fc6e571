/*
 * Creates the app-wide RuleController for App Startup from the main_split_config XML rules, with
 * no prerequisite initializers.
 */
package uni.UNI6E20F6C

import android.content.Context
import androidx.startup.Initializer
import androidx.window.embedding.RuleController

class SplitInitializer:Initializer<RuleController> {
    override fun create(context: Context): RuleController {
        //将XML文件内定义的规则添加进RuleController
        val ruleController = RuleController.getInstance(context)
        // setRules replaces the whole rule set, so rules added earlier with addRule, such as those
        // from App.initSplitScreen, are dropped if this runs after them.
        ruleController.setRules(
            RuleController.parseRules(context, R.xml.main_split_config)
        )
        return ruleController
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
       return  mutableListOf()
    }
}
