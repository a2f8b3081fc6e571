package com.pellefen.core.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * AlertDialog (androidx) builder used for the app's plain confirm dialogs.
 */
class BaseAlertDialogXBuilder(context: Context) : AlertDialog.Builder(context)
