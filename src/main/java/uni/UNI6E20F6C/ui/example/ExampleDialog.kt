/*
 * Subclasses the platform Dialog with the given context and adds no behavior.
 */
package uni.UNI6E20F6C.ui.example

import android.app.Dialog
import android.content.Context

class ExampleDialog(context: Context) : Dialog(context) {

}
