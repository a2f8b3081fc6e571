package com.pellefen.core.net

import com.pellefen.core.base.BaseViewModel

/**
 * ViewModel base of the screens that load from the network through the requestNet* extensions.
 */
open class NetViewModel : BaseViewModel()
