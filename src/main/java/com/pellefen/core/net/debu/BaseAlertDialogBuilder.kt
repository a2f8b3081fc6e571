package com.pellefen.core.net.debu

import android.app.AlertDialog
import android.content.Context

/**
 * AlertDialog builder of the debug screens.
 */
class BaseAlertDialogBuilder(context: Context?) : AlertDialog.Builder(context)
